// Stand-in for the aggregator host's logger.
package com.lanritra.basicprj.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) { Log.d(tag, msg); }
}

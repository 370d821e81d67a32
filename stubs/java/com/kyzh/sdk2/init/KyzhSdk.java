// Stand-in for the channel SDK's application-level start.
package com.kyzh.sdk2.init;

import android.app.Application;

public class KyzhSdk {
    public static Application application;

    public static void init(Application application) { KyzhSdk.application = application; }
}

// Stand-in for the aggregator host's config reader: a key of the asset config.properties.
package com.lanritra.basicprj.utils;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

public class FileUtil {
    public static String getStrConfigFassets(Context context, String key) {
        Properties config = new Properties();
        try (InputStream in = context.getAssets().open("config.properties")) {
            config.load(in);
        } catch (Exception e) {
            return "";
        }
        return config.getProperty(key, "");
    }
}

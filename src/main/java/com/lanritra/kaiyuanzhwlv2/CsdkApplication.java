/*
 * Initialises the Kyzh SDK with this Application as soon as the process starts.
 */
package com.lanritra.kaiyuanzhwlv2;

import android.app.Application;

import com.kyzh.sdk2.init.KyzhSdk;

public class CsdkApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        KyzhSdk.init(this);
    }
}

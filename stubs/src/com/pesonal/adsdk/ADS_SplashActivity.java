// Stand-in for the ad SDK's splash base. t: whether the app needs the internet to start (the splash
// stores the config's value); s: cleared while the splash waits for the network; r and q: the
// handler and task of the delayed connection check; p: the config address, a setting (system
// property config.address) that points at the config server stand-in on this machine; t(): whether
// the device is online.
package com.pesonal.adsdk;

import android.app.Activity;
import android.os.Handler;

import utils.AppUtils;

public class ADS_SplashActivity extends Activity {
    public static boolean t = true;
    public static boolean s = true;
    public static Handler r;
    public static Runnable q;
    public static String p = System.getProperty("config.address", "http://localhost:8089/config");

    public boolean t() {
        return AppUtils.isNetworkAvailable(this);
    }
}

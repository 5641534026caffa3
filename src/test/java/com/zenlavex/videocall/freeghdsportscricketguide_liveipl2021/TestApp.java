package com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import ads.AdManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/** What the tests share: the config as the splash stores it, the network, and waiting. */
public class TestApp {
    public static final Path CONFIG = Path.of("stubs/server/config.json");

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    public static JSONObject config() throws Exception {
        return new JSONObject(Files.readString(CONFIG));
    }

    /** Stores the config as ConfigResponseListener does. */
    public static void useConfig(JSONObject config) {
        AdManager.getInstance(app()).setConfig(config);
    }

    public static void setOnline(boolean online) {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    /** Runs the main looper until done holds, for at most five seconds. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}

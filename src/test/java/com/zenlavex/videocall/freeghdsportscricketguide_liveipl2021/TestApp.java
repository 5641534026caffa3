/*
 * Static helpers the Robolectric tests share. config() reads stubs/server/config.json again on
 * each call, so a test can put() changes into its own copy, and useConfig hands that copy to the
 * AdManager singleton as the running app would. setOnline switches the shadow
 * ConnectivityManager's active network on or off. waitUntil and touchWord drive the main looper,
 * and next takes the intent of the last screen started.
 */
package com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.AdManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/** What the tests share: the config as the splash stores it, the network, and waiting. */
public class TestApp {
    /**
     * The path is relative, so it resolves against the working directory, which must be the
     * project root.
     */
    public static final Path CONFIG = Path.of("stubs/server/config.json");

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    public static JSONObject config() throws Exception {
        // A fresh JSONObject on each call, so a put() in one place never changes the config
        // another call returns.
        return new JSONObject(Files.readString(CONFIG));
    }

    /** Stores the config as ConfigResponseListener does. */
    public static void useConfig(JSONObject config) {
        AdManager.getInstance(app()).setConfig(config);
    }

    public static void setOnline(boolean online) {
        // Online means a connected Wi-Fi NetworkInfo. Offline means no active network at all
        // (null).
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    /** Runs the main looper until done holds, for at most five seconds. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 25 ms, about five seconds. Each round runs whatever the main
        // looper has pending before the condition is checked again.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Fails the test if the condition is still false after the last round.
        assertTrue(done.getAsBoolean());
    }

    /** Touches the word laid over an image button in that window, as a finger would. */
    public static void touchWord(View window, int buttonId) {
        shadowOf(Looper.getMainLooper()).idle();
        View button = window.findViewById(buttonId);
        // This depends on the label being the second child (index 1) of the button's parent.
        TextView word = (TextView) ((ViewGroup) button.getParent()).getChildAt(1);
        // Matching the label text to the button's content description catches the wrong child
        // being picked.
        assertEquals(button.getContentDescription().toString(), word.getText().toString());
        int[] at = new int[2];
        word.getLocationInWindow(at);
        // For example, a label at (100, 200) that is 80 wide and 40 tall is touched at (140, 220).
        float x = at[0] + word.getWidth() / 2f, y = at[1] + word.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A DOWN and an UP at the same point, 50 ms apart, make up a click. Meta state is 0.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The click handler is posted to the looper, so idling here runs it before the caller
        // checks next.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent next(Activity activity) {
        // Removes the intent from the activity's queue and gives null if no activity was started.
        return shadowOf(activity).getNextStartedActivity();
    }
}

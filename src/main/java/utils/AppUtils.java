package utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

/**
 * Network check and tap guard shared by the screens.
 */
public class AppUtils {
    /** A second tap on the same screen within this many milliseconds is taken as a repeat. */
    public static final long REPEAT_TAP_MS = 1000;
    private static WeakReference<Activity> lastScreen = new WeakReference<>(null);
    private static long lastTapTime;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Lets a tap through unless it repeats the last one on the same screen within REPEAT_TAP_MS.
     */
    public static boolean canProceed(Activity activity) {
        long now = SystemClock.elapsedRealtime();
        if (lastScreen.get() == activity && now - lastTapTime < REPEAT_TAP_MS) {
            return false;
        }
        lastScreen = new WeakReference<>(activity);
        lastTapTime = now;
        return true;
    }
}

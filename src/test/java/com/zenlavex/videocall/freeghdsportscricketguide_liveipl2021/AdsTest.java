/*
 * Robolectric tests that set up the exit screen and drive AdManager directly, each starting from a
 * config stored through useConfig. They check that the exit screen lists the configured apps and
 * sends taps to store pages, and that its back dialog either goes to StartActivity or simply
 * closes. They also check that the chosen native platform follows the config's mode and order, and
 * that interstitial callbacks complete at once or wait for dismissal.
 */
package com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021;

import static com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;

import ads.AdManager;

import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity.BackActivity;
import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity.StartActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

/** The exit screen, and AdManager's interstitials and native slots. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private BackActivity exitScreen() {
        return Robolectric.buildActivity(BackActivity.class).setup().get();
    }

    @Test
    public void exitScreenListsTheAppsAndOpensTheirStorePages() throws Exception {
        useConfig(config());
        BackActivity back = exitScreen();
        assertEquals(2, back.appGrid.getAdapter().getCount());
        // Tapping the first cell must launch a view of that app's store page, the address
        // RateHelper builds from its package.
        back.appGrid.performItemClick(null, 0, 0);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.cricketscores"), next(back).getData());
    }

    @Test
    public void exitScreenBackAsks() throws Exception {
        useConfig(config());
        BackActivity back = exitScreen();
        back.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The no button closes the dialog, opens StartActivity and finishes the exit screen. On a
        // fresh screen, the yes button finishes it without starting anything.
        touchWord(ask.getWindow().getDecorView(), R.id.btn_no);
        assertFalse(ask.isShowing());
        assertEquals(StartActivity.class.getName(), next(back).getComponent().getClassName());
        assertTrue(back.isFinishing());

        back = exitScreen();
        back.onBackPressed();
        touchWord(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_yes);
        assertTrue(back.isFinishing());
        assertNull(next(back));
    }

    /** Each case: config changes, nativeCount before, the platform asked ("" for none). */
    private static final Object[][] NATIVE_CASES = {
            {"{}", 0, "Admob"},
            {"{app_adPlatformSequence: 'Unity,Facebookaudiencenetwork'}", 0, "Facebookaudiencenetwork"},
            {"{app_howShowAd: 1, app_alernateAdShow: 'Admob,Facebookaudiencenetwork,Applovin'}", 4, "Applovin"},
            {"{app_howShowAd: 1, app_alernateAdShow: 'Admob,Facebookaudiencenetwork,Applovin'}", 5, "Admob"},
            {"{app_howShowAd: 1, app_alernateAdShow: ''}", 0, ""},
            {"{ads_enabled: 0}", 0, ""},
    };

    @Test
    public void nativePlatformFollowsTheConfigOnTheExitScreenAndThroughAdManager() throws Exception {
        // Each case runs twice: path 0 lets the exit screen request its native slot while it is
        // set up, and path 1 calls showNativeAd itself. nativeCount is raised before the choice,
        // so in mode 1 a count of 4 becomes 5 and 5 % 3 picks index 2, Applovin, while 5 becomes 6
        // and picks index 0, Admob.
        for (int path = 0; path < 2; path++) {
            for (Object[] c : NATIVE_CASES) {
                JSONObject config = config();
                JSONObject changes = new JSONObject((String) c[0]);
                for (java.util.Iterator<String> keys = changes.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    config.put(key, changes.get(key));
                }
                useConfig(config);
                // nativeCount and nativePlatform are reset for each case because both outlive a
                // call. A case that requests nothing leaves the platform empty.
                AdManager.nativeCount = (Integer) c[1];
                AdManager adManager = AdManager.getInstance(app());
                adManager.nativePlatform = "";
                if (path == 0) {
                    exitScreen();
                } else {
                    adManager.showNativeAd(new FrameLayout(app()), "", AdManager.smallNativeType);
                }
                assertEquals(c[0] + " path " + path, c[2], adManager.nativePlatform);
                // The count must rise by exactly one unless ads_enabled is 0.
                assertEquals((Integer) c[1] + (config.getInt("ads_enabled") == 0 ? 0 : 1), AdManager.nativeCount);
            }
        }
    }

    @Test
    public void interstitialCompletesAtOnceWhenOffOrNotLoadedElseWhenDismissed() throws Exception {
        useConfig(config());
        Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AdManager adManager = AdManager.getInstance(app());
        assertFalse(adManager.admobLoaded || adManager.fbLoaded);
        AtomicInteger done = new AtomicInteger();
        AdManager.AdCallback callback = done::incrementAndGet;

        // No interstitial is loaded after the start screen is set up, so the callback runs at
        // once, even with a null activity.
        adManager.showInterstitial(null, callback, 0, "");
        assertEquals(1, done.get());

        for (String platform : new String[]{"", AdManager.FACEBOOK}) {
            // For each platform, both ads are marked loaded. With ads off, the callback still runs
            // at once; with ads on, it waits until queued main-thread work runs. done is then
            // reset to 1 for the next round.
            adManager.admobLoaded = adManager.fbLoaded = true;
            AdManager.adsEnabled = 0;
            adManager.showInterstitial(null, callback, 0, platform);
            assertEquals(2, done.get());

            AdManager.adsEnabled = 1;
            adManager.showInterstitial(null, callback, 0, platform);
            assertEquals(2, done.get());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(3, done.get());
            done.set(1);
        }
        // Leaves the shared instance unloaded for whatever uses it next.
        adManager.admobLoaded = adManager.fbLoaded = false;
    }
}

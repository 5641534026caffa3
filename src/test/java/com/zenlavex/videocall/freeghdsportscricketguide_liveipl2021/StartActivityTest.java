/*
 * Tests StartActivity: its grid of more apps, its start button, and back with and without exit
 * apps. Each test stores the config through TestApp.useConfig before building the screen, and
 * reads started screens with TestApp.next. The start button is pressed with TestApp.touchWord, a
 * real touch on its label, instead of performClick.
 */
package com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021;

import static com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import ads.AdManager;

import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity.BackActivity;
import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity.MainActivity;
import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity.StartActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void gridShowsTheMoreAppsAndOpensTheirStorePages() throws Exception {
        useConfig(config());
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The served config lists three more apps, and position 1 is expected to be the app named
        // Match Alerts.
        assertEquals(3, start.moreAppsGrid.getAdapter().getCount());
        TextView name = start.moreAppsGrid.getAdapter().getView(1, null, start.moreAppsGrid).findViewById(R.id.app_name);
        assertEquals("Match Alerts", name.getText().toString());

        // Passing a null view with position 1 and id 1 is enough to reach the grid's item-click
        // listener, which is expected to open that app's store page.
        start.moreAppsGrid.performItemClick(null, 1, 1);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.matchalerts"), next(start).getData());
    }

    @Test
    public void startButtonOpensHomeAndInterstitialsAreBuilt() throws Exception {
        useConfig(config());
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AdManager adManager = AdManager.getInstance(start);
        // After setup, both interstitials are expected to exist and the native ads to use the
        // first platform in the configured order.
        assertNotNull(adManager.admobInterstitial);
        assertNotNull(adManager.fbInterstitial);
        assertEquals("Admob", adManager.nativePlatform);

        // The touch lands on the centre of the label laid over the image button, so the start must
        // also work when the finger hits the word rather than the image.
        touchWord(start.getWindow().getDecorView(), R.id.t_start);
        assertEquals(MainActivity.class.getName(), next(start).getComponent().getClassName());
    }

    @Test
    public void backOpensTheExitScreenWithItsInterstitial() throws Exception {
        useConfig(config());
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.onBackPressed();
        Intent back = next(start);
        assertEquals(BackActivity.class.getName(), back.getComponent().getClassName());
        // The fbInt extra is expected to be true when the exit screen opens online with exit apps
        // listed.
        assertTrue(back.getBooleanExtra("fbInt", false));
        assertTrue(start.isFinishing());
    }

    @Test
    public void offlineWithNoListedAppsBackTwiceWithinTwoSecondsExits() throws Exception {
        useConfig(config().put("exit_apps", new JSONArray()));
        setOnline(false);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(start.isFinishing());
        // Letting 2100 ms pass goes just beyond the two-second window, so the first press has
        // expired. The next press is treated as a first press again and does not finish the
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        start.onBackPressed();
        assertFalse(start.isFinishing());
        start.onBackPressed();
        assertTrue(start.isFinishing());
        // The exit only finishes the screen and starts nothing else.
        assertNull(next(start));
    }
}

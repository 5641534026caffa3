/*
 * Robolectric tests for the home screen (MainActivity) and the privacy-policy screen. Each test
 * stores a config through TestApp.useConfig, builds the activity through setup(), then clicks
 * views or presses back and reads the resulting intent with TestApp.next. Network state comes from
 * TestApp.setOnline and stays in place for the rest of the test. The tap helper advances the clock
 * before each click because the home screen ignores a second tap that comes too soon.
 */
package com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021;

import static com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import ads.AdManager;

import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity.BackActivity;
import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity.MainActivity;
import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity.PrivacyPolicy;
import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.activity.MainActivity_option;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * Reloads the full config from config.json before building, so any change a test made earlier
     * with put() is undone.
     */
    private MainActivity home() throws Exception {
        useConfig(config());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent tap(MainActivity home, int id) {
        // Advancing the looper clock by two seconds lets the guard window of the previous tap run
        // out; aRepeatedTapWithinAMomentIsIgnored depends on clicking without this step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home.findViewById(id).performClick();
        // next removes the started intent from the queue, so each tap sees only its own start, or
        // null if the click started nothing.
        return next(home);
    }

    @Test
    public void onlineCardShowsAnAdAppAndInstallOpensItsStorePage() throws Exception {
        MainActivity home = home();
        assertEquals(View.VISIBLE, home.adLayout.getVisibility());
        assertEquals(View.GONE, home.bannerLayout.getVisibility());
        assertEquals("Match Alerts", home.adAppName.getText().toString());
        // A delta of zero means the rating must be exactly 4.
        assertEquals(4f, home.adStars.getRating(), 0f);
        assertEquals(Uri.parse(STORE + "com.example.matchalerts"), tap(home, R.id.ad_call_to_install).getData());
    }

    @Test
    public void withoutAdAppsOrOfflineTheBannerShows() throws Exception {
        // An empty ad_apps array leaves no app to advertise, so the banner is expected instead of
        // the ad card.
        useConfig(config().put("ad_apps", new JSONArray()));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.bannerLayout.getVisibility());
        assertEquals(View.GONE, home.adLayout.getVisibility());

        setOnline(false);
        // home() restores the full config, ad apps included, so this half checks that being
        // offline alone is enough to bring back the banner.
        home = home();
        assertEquals(View.VISIBLE, home.bannerLayout.getVisibility());
        assertEquals(View.GONE, home.adLayout.getVisibility());
        // Offline, the more-apps button is expected to start nothing and only show the toast.
        assertNull(tap(home, R.id.more));
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(tap(home, R.id.privacy));
    }

    @Test
    public void buttonsOpenTheirScreensAndPages() throws Exception {
        MainActivity home = home();
        assertEquals(MainActivity_option.class.getName(), tap(home, R.id.start).getComponent().getClassName());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", tap(home, R.id.more).getDataString());
        assertEquals(Uri.parse(STORE + home.getPackageName()), tap(home, R.id.rate).getData());
        assertEquals(PrivacyPolicy.class.getName(), tap(home, R.id.privacy).getComponent().getClassName());
        // The game intent is expected to be pinned to one browser package rather than left to a
        // chooser.
        Intent game = tap(home, R.id.gameQureka);
        assertEquals("com.android.chrome", game.getPackage());
        assertEquals("https://250.win.qureka.com", game.getDataString());
        assertEquals("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID", tap(home, R.id.gameGameZop).getDataString());

        // Share starts a chooser, and the real ACTION_SEND intent is carried inside it as
        // EXTRA_INTENT.
        Intent chooser = tap(home, R.id.share);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE + home.getPackageName() + "&hl=en", share.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream shared = home.getContentResolver().openInputStream(stream)) {
            // The shared stream must hold the same bytes as banner.jpg in the external cache
            // directory, so that file has to exist by the time share returns.
            assertArrayEquals(Files.readAllBytes(new File(home.getExternalCacheDir(), "banner.jpg").toPath()), shared.readAllBytes());
        }
    }

    @Test
    public void aRepeatedTapWithinAMomentIsIgnored() throws Exception {
        MainActivity home = home();
        assertNotNull(tap(home, R.id.start));
        // Clicking right after the previous tap, without the idle in tap, falls inside the guard
        // window, so nothing is started.
        home.findViewById(R.id.start).performClick();
        assertNull(next(home));
    }

    @Test
    public void backOpensTheExitScreenOrExitsOnASecondPressOffline() throws Exception {
        MainActivity home = home();
        home.onBackPressed();
        // With the full config and the network online, back is expected to start a screen whose
        // fbInt extra is true.
        assertTrue(next(home).getBooleanExtra("fbInt", false));

        useConfig(config().put("exit_apps", new JSONArray()));
        setOnline(false);
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onBackPressed();
        // Offline with no exit apps, the first back only arms the exit. The second press comes
        // before any looper time passes, so it finishes the activity.
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void privacyPolicyLoadsTheConfiguredOrTheDefaultAddress() throws Exception {
        useConfig(config());
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        assertEquals(AdManager.privacyPolicyUrl, shadowOf(policy.webView).getLastLoadedUrl());

        // An empty privacy_policy_url is expected to make the screen fall back to its built-in
        // default address.
        useConfig(config().put("privacy_policy_url", ""));
        policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        assertEquals("https://privacy-policy.example", shadowOf(policy.webView).getLastLoadedUrl());
    }

    @Test
    public void privacyPolicyLinkThatNoAppOpensLeavesThePageOpen() throws Exception {
        useConfig(config());
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        // checkActivities(true) makes startActivity throw when no activity resolves the intent,
        // which is the case for the nothing: scheme.
        shadowOf(policy.getApplication()).checkActivities(true);
        // A return of true means the client handled the link itself, so the WebView does not try
        // to load it.
        assertTrue(shadowOf(policy.webView).getWebViewClient().shouldOverrideUrlLoading(policy.webView, "nothing:here"));
        assertFalse(policy.isFinishing());
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());
    }
}

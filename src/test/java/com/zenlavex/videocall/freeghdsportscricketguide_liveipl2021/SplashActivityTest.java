/*
 * Tests the splash screen against a local ConfigServer that returns whatever text the test last
 * wrote into a temporary file. The server reads the file again on each request, so launch can
 * write the config just before building SplashActivity. The tests cover four paths: a good config
 * reaches StartActivity, a redirect_url or a higher version_code shows a dialog, and an unparsable
 * config either shows a retry dialog or carries on, depending on the need_internet preference. The
 * response arrives asynchronously, so the tests wait with TestApp.waitUntil instead of asserting
 * at once.
 */
package com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021;

import static com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import ads.AdManager;

import com.onesignal.OneSignal;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.sun.net.httpserver.HttpServer;
import configserver.ConfigServer;
import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity.SplashActivity;
import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity.StartActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * A new temporary file for each test, so one test's config never reaches another.
     */
    private Path configFile;
    private HttpServer server;
    private SplashActivity splash;

    @Before
    public void serveConfig() throws Exception {
        configFile = Files.createTempFile("config", ".json");
        server = ConfigServer.start(0, configFile);
        // A new process: the address setting points at the stand-in, and the internet is needed.
        ADS_SplashActivity.p = "http://localhost:" + server.getAddress().getPort() + "/config";
        ADS_SplashActivity.t = true;
    }

    @After
    public void stopServer() {
        // Stopping the server frees its port once each test ends, whether the test passed or
        // failed.
        server.stop(0);
    }

    private void launch(String config) throws Exception {
        // The file must be written before the activity is built, because building it sends the
        // config request.
        Files.writeString(configFile, config);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private boolean startedStart() {
        // peekNextStartedActivity leaves the intent in the queue, so waitUntil can call this
        // repeatedly and later lines can read the same intent.
        Intent next = shadowOf(splash).peekNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(StartActivity.class.getName());
    }

    /** Waits for the dialog with the given button text, taps its button and returns the address opened. */
    private Uri tapDialogButton(String buttonText) throws Exception {
        // The dialog is ready once it exists and holds the update button.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.update) != null);
        TextView button = ShadowDialog.getLatestDialog().findViewById(R.id.update);
        assertEquals(buttonText, button.getText().toString());
        button.performClick();
        return next(splash).getData();
    }

    @Test
    public void continuesToStartActivityThroughTheInterstitial() throws Exception {
        launch(config().toString());
        waitUntil(this::startedStart);
        System.out.println("Reached screen: " + shadowOf(splash).peekNextStartedActivity().getComponent().getShortClassName());
        assertTrue(splash.isFinishing());
        assertNotNull(splash.textView.getTypeface());
        // The push-service app id is expected to be taken from the served config.
        assertEquals("00000000-0000-4000-8000-000000000000", OneSignal.appId);
        // The ad platform order from the config is expected in AdManager's preferences as one
        // comma-separated string.
        assertEquals("Admob,Facebookaudiencenetwork", AdManager.prefs.getString("app_adPlatformSequence", ""));
        // A successful load leaves need_internet true, which is the state
        // failedConfigGoesOnWhenTheInternetIsNotNeeded overrides.
        assertTrue(splash.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).getBoolean("need_internet", false));
        assertEquals(3, AdManager.getInstance(splash).getMoreApps().size());
    }

    @Test
    public void redirectShowsTheInstallDialog() throws Exception {
        launch(config().put("redirect_url", "https://apps.example/new").toString());
        assertEquals(Uri.parse("https://apps.example/new"), tapDialogButton("Install Now"));
        // While the install dialog is up, the splash must not go on to StartActivity.
        assertFalse(startedStart());
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() throws Exception {
        JSONObject config = config().put("version_code", 2);
        launch(config.toString());
        // The update button is expected to open the update_url given in the same config.
        assertEquals(Uri.parse(config.getString("update_url")), tapDialogButton("Update Now"));
    }

    @Test
    public void failedConfigOfflineShowsRetryUntilOnline() throws Exception {
        setOnline(false);
        // Text that is not JSON makes the config load fail.
        launch("not a config");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog retry = ShadowDialog.getLatestDialog();
        TextView button = retry.findViewById(R.id.retry_buttton);

        button.performClick();
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        // Offline, the retry button only shows the toast and leaves the dialog open.
        assertTrue(retry.isShowing());

        setOnline(true);
        button.performClick();
        // The served file still holds the unparsable text, yet after going online a retry is
        // expected to reach StartActivity.
        waitUntil(this::startedStart);
    }

    @Test
    public void failedConfigGoesOnWhenTheInternetIsNotNeeded() throws Exception {
        // commit() writes synchronously, so the splash reads false when it starts.
        app().getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit().putBoolean("need_internet", false).commit();
        launch("not a config");
        waitUntil(this::startedStart);
    }
}

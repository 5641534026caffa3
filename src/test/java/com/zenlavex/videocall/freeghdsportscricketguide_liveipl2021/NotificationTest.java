/*
 * Tests the push-notification service NotificationExtenderExample. receive clears every
 * notification, starts the service with a push intent carrying title, message, data and image
 * extras, and checks that the status_app channel exists and that exactly one notification was
 * posted. tap reads the intent saved inside the notification's PendingIntent without sending it.
 * The second test runs a local ConfigServer that returns a PNG's bytes, so the image address gives
 * a real download.
 */
package com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021;

import static com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.TestApp.app;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity.Notification.NotificationExtenderExample;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    /** Starts the service with a push and returns the one notification that it posted. */
    private Notification receive(String data, String image) {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first makes the count of one below refer only to this push, even when receive
        // is called twice in one test.
        manager.cancelAll();
        Intent push = new Intent(app(), NotificationExtenderExample.class)
                .putExtra("title", "Match today")
                .putExtra("message", "India v Australia at 7 pm")
                .putExtra("data", data)
                .putExtra("image", image);
        // A service started only with create() would not see the intent. startCommand(0, 1)
        // delivers it with no flags and start id 1.
        Robolectric.buildService(NotificationExtenderExample.class, push).create().startCommand(0, 1);
        assertNotNull(manager.getNotificationChannel("status_app"));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    private static Intent tap(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void postsTheReceivedPushWithItsLink() {
        Notification posted = receive("{\"external_link\": \"https://news.example/match\"}", null);
        assertEquals("status_app", posted.getChannelId());
        assertEquals("Match today", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("India v Australia at 7 pm", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.mipmap.ic_launcher, posted.icon);
        // Auto-cancel is checked as a bit in flags because the posted notification keeps it only
        // there.
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(Intent.ACTION_VIEW, tap(posted).getAction());
        assertEquals("https://news.example/match", tap(posted).getDataString());
        // A push with no image is expected to use the big-text template, and its class name is
        // recorded in the extras.
        assertEquals(Notification.BigTextStyle.class.getName(), posted.extras.getString(Notification.EXTRA_TEMPLATE));
    }

    @Test
    public void aFalseOrMissingLinkOpensTheAppAndAnImageGivesABigPicture() throws Exception {
        // Port 0 picks any free port. The server answers every path with the PNG file, so
        // /banner.png below is only a name.
        HttpServer server = ConfigServer.start(0, Path.of("src/main/res/drawable/banner.png"));
        try {
            // An external_link of the string "false" is expected to count as no link, so tapping
            // opens the app with ACTION_MAIN instead of a VIEW of the address.
            Notification posted = receive("{\"external_link\": \"false\"}", "http://localhost:" + server.getAddress().getPort() + "/banner.png");
            assertEquals(Intent.ACTION_MAIN, tap(posted).getAction());
            assertEquals(Notification.BigPictureStyle.class.getName(), posted.extras.getString(Notification.EXTRA_TEMPLATE));
        } finally {
            server.stop(0);
        }
        // No data at all, and an image address on port 1 where nothing listens. The download
        // fails, yet receive still expects one notification, and tapping it opens the app.
        Notification noLink = receive(null, "http://localhost:1/none.png");
        assertEquals(Intent.ACTION_MAIN, tap(noLink).getAction());
    }
}

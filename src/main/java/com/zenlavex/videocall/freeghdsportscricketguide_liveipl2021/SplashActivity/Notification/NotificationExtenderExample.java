package com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity.Notification;

import a0.k_2;
import a0.l_2;
import a0.m_2;
import a0.o_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import t6.c0_2;
import t6.i1_2;
import t6.j1_2;

/**
 * Builds and posts its own notification from a received push payload, then returns true from h.
 */
public class NotificationExtenderExample extends c0_2 {
    public NotificationManager notificationManager;
    public String title, message, externalLink, imageUrl;
    public String channelId = "status_app";

    @Override
    public boolean h(j1_2 receivedResult) {
        i1_2 data = receivedResult.a;
        title = data.d;
        message = data.e;
        imageUrl = data.g;

        // If reading the extras throws, externalLink keeps its value from the previous message,
        // because it is a field and not a local.
        try {
            externalLink = data.f.getString("external_link");
            String type = receivedResult.a.f.getString("type");

        } catch (Exception e) {
            e.printStackTrace();
        }

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent;
        // A null or blank link, or the literal "false", means there is no link. The tap then fires
        // a plain ACTION_MAIN intent; any other value is opened with ACTION_VIEW.
        if (externalLink == null || externalLink.equals("false") || externalLink.trim().isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(externalLink));
        }
        // Channels exist only from API 26. Creating one with the same id on every message does not
        // add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getResources().getString(R.string.app_name);
            NotificationChannel mChannel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(mChannel);
        }
        // The request code is random in 1000..9998, because nextInt(8999) yields 0..8998. This
        // keeps pending intents from different messages apart in most cases.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                NotificationExtenderExample.this,
                new Random().nextInt(8999) + 1000,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        m_2 notificationBuilder = new m_2(NotificationExtenderExample.this, null);
        notificationBuilder.f(Notification.FLAG_AUTO_CANCEL, true);
        notificationBuilder.i(alarmSound);
        notificationBuilder.f(Notification.FLAG_AUTO_CANCEL, true);
        notificationBuilder.r = channelId;
        notificationBuilder.h(Color.RED, 800, 800);
        notificationBuilder.u.icon = getNotificationIcon();
        notificationBuilder.d(title);
        notificationBuilder.k(message);

        Bitmap bitmap = null;

        // This download runs on the calling thread. Any failure, including a null or malformed
        // imageUrl, is only logged and leaves bitmap null.
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
        } catch (Exception e) {
            Log.e("Notification", "getBitmapFromURL: ", e);
        }

        o_2 bigTextStyle;
        // The picture style is used only if an image actually decoded. decodeStream returns null
        // for unreadable data, which falls back to the text style.
        if (imageUrl != null && !imageUrl.isEmpty() && bitmap != null) {
            k_2 b = new k_2();
            b.e = bitmap;
            b.c = m_2.b(message);
            b.d = true;
            bigTextStyle = b;
        } else {
            l_2 b = new l_2();
            b.b(message);
            bigTextStyle = b;
        }

        notificationBuilder.j(bigTextStyle);
        // This id is in the same 1000..9998 range. A repeated id replaces a notification that is
        // still on screen.
        int notificationId = new Random().nextInt(8999) + 1000;
        notificationBuilder.f = resultPendingIntent;
        notificationManager.notify(notificationId, notificationBuilder.a());
        return true;
    }

    /**
     * Both branches return the same resource, so the version check never changes the icon.
     */
    public final int getNotificationIcon() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return R.mipmap.ic_launcher;
        }
        return R.mipmap.ic_launcher;
    }
}

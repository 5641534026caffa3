/*
 * Turns each incoming push payload into a notification built here instead of the push SDK's
 * default one. onNotificationProcessing does the work in order. It copies the title, body and
 * big-picture URL into fields, reads an optional link from the payload's extra data and picks an
 * intent from it. It then makes sure the channel exists on Android 8+, downloads the image if
 * there is one, and posts the result under a random id. title, message and imageUrl are
 * overwritten on every call. Returning true tells the OneSignal extender that the notification was
 * handled, so the SDK does not show its own.
 */
package com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity.Notification;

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

import androidx.core.app.NotificationCompat;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OSNotificationReceivedResult;
import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Builds and posts its own notification from a received push payload, then returns true from
 * onNotificationProcessing.
 */
public class NotificationExtenderExample extends NotificationExtenderService {
    public NotificationManager notificationManager;
    public String title, message, externalLink, imageUrl;
    /**
     * Both the channel created on Android 8+ and the builder's setChannelId use this id. They must
     * match, or the notification would be posted to a channel that was never created.
     */
    public String channelId = "status_app";

    @Override
    public boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        OSNotificationPayload data = receivedResult.payload;
        title = data.title;
        message = data.body;
        imageUrl = data.bigPicture;

        try {
            // getString throws when additionalData lacks the key or is null. The catch below
            // absorbs it, so a payload without extra data still produces a notification.
            externalLink = data.additionalData.getString("external_link");
            String type = receivedResult.payload.additionalData.getString("type");

        } catch (Exception e) {
            e.printStackTrace();
        }

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent;
        // A missing link, the literal string "false" or a blank one such as "  " gives a plain
        // ACTION_MAIN intent. Any other value is parsed as a URI and opened with ACTION_VIEW.
        if (externalLink == null || externalLink.equals("false") || externalLink.trim().isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(externalLink));
        }
        // Channels exist only from Android 8 (API 26). Creating an existing id again does not add
        // a second channel, so repeating this on every push is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getResources().getString(R.string.app_name);
            NotificationChannel mChannel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(mChannel);
        }
        // The request code nextInt(8999)+1000 lies in 1000..9998: a draw of 0 gives 1000 and 8998
        // gives 9998. FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take this
        // intent's extras.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                NotificationExtenderExample.this,
                new Random().nextInt(8999) + 1000,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(NotificationExtenderExample.this, null);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(alarmSound);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setChannelId(channelId);
        notificationBuilder.setLights(Color.RED, 800, 800);
        notificationBuilder.setSmallIcon(getNotificationIcon());
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);

        Bitmap bitmap = null;

        // This is a blocking download inside onNotificationProcessing. Any failure, including new
        // URL throwing on a null imageUrl, is only logged and leaves bitmap null.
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

        NotificationCompat.Style bigTextStyle;
        // The big-picture layout is used only when the image actually decoded. Otherwise the body
        // is shown as expandable long text, so a broken image URL still yields a readable
        // notification.
        if (imageUrl != null && !imageUrl.isEmpty() && bitmap != null) {
            NotificationCompat.BigPictureStyle b = new NotificationCompat.BigPictureStyle();
            b.bigPicture(bitmap);
            b.setSummaryText(message);
            bigTextStyle = b;
        } else {
            NotificationCompat.BigTextStyle b = new NotificationCompat.BigTextStyle();
            b.bigText(message);
            bigTextStyle = b;
        }

        notificationBuilder.setStyle(bigTextStyle);
        // The id is drawn from the same 1000..9998 range, independently of the request code.
        // Separate pushes therefore normally get separate entries instead of replacing one
        // another.
        int notificationId = new Random().nextInt(8999) + 1000;
        notificationBuilder.setContentIntent(resultPendingIntent);
        notificationManager.notify(notificationId, notificationBuilder.build());
        return true;
    }

    public final int getNotificationIcon() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return R.mipmap.ic_launcher;
        }
        return R.mipmap.ic_launcher;
    }
}

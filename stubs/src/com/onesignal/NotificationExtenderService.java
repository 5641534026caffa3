// Stand-in for the push SDK's notification service base: started with a received push, it turns
// the intent's extras (title, message, data as JSON text, image) into an OSNotificationReceivedResult
// and hands it to onNotificationProcessing.
package com.onesignal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NotificationExtenderService extends Service {

    /** Returns true when it has shown the notification itself. */
    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        OSNotificationPayload payload = new OSNotificationPayload();
        payload.title = intent.getStringExtra("title");
        payload.body = intent.getStringExtra("message");
        payload.bigPicture = intent.getStringExtra("image");
        String data = intent.getStringExtra("data");
        try {
            payload.additionalData = new JSONObject(data == null ? "{}" : data);
        } catch (JSONException e) {
            payload.additionalData = new JSONObject();
        }
        onNotificationProcessing(new OSNotificationReceivedResult(payload));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stand-in for the push SDK's notification service base: started with a received push, it turns
// the intent's extras (title, message, data as JSON text, image) into a j1_2 and hands it to h.
package t6;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class c0_2 extends Service {

    /** Returns true when it has shown the notification itself. */
    public abstract boolean h(j1_2 receivedResult);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        i1_2 payload = new i1_2();
        payload.d = intent.getStringExtra("title");
        payload.e = intent.getStringExtra("message");
        payload.g = intent.getStringExtra("image");
        String data = intent.getStringExtra("data");
        try {
            payload.f = new JSONObject(data == null ? "{}" : data);
        } catch (JSONException e) {
            payload.f = new JSONObject();
        }
        h(new j1_2(payload));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stand-in for the push SDK's received payload: the title, the body, the additional data and the
// big picture's address.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public String title, body, bigPicture;
    public JSONObject additionalData;
}

// Stand-in for the push SDK's entry point (the push service is not rebuilt): the splash fills G, a
// Builder under shrunken names, and q(context, projectNumber, appId, ...) starts push; the stand-in
// keeps the ids that it was started with.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static Builder G;
    public static String googleProjectNumber, appId;

    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public static void q(Context context, String projectNumber, String oneSignalAppId, Object openedHandler, Object receivedHandler) {
        googleProjectNumber = projectNumber;
        appId = oneSignalAppId;
    }

    public static class Builder {
        public Context a;
        public Object b, c;
        public boolean d;
        public OSInFocusDisplayOption e;

        public Builder(Context context, Object openedHandler) {
            a = context;
            b = openedHandler;
        }
    }
}

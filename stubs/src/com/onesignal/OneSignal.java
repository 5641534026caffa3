// Stand-in for the push SDK's entry point (the push service is not rebuilt): the splash fills
// mInitBuilder, and init(context, projectNumber, appId, ...) starts push; the stand-in keeps the
// ids that it was started with.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static Builder mInitBuilder;
    public static String googleProjectNumber, appId;

    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public static void init(Context context, String projectNumber, String oneSignalAppId, Object openedHandler, Object receivedHandler) {
        googleProjectNumber = projectNumber;
        appId = oneSignalAppId;
    }

    public static class Builder {
        public Context mContext;
        public Object mNotificationOpenedHandler, mNotificationReceivedHandler;
        public boolean mUnsubscribeWhenNotificationsAreDisabled;
        public OSInFocusDisplayOption mDisplayOption;

        public Builder(Context context, Object openedHandler) {
            mContext = context;
            mNotificationOpenedHandler = openedHandler;
        }
    }
}

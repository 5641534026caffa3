// Stand-in for AndroidX Core's NotificationCompat (its AAR needs resources that Debian's aapt can't
// link): the builder gathers what the caller sets, and build() builds the real
// android.app.Notification with the platform's builder and styles.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class NotificationCompat {

    /**
     * This builder keeps only the channel, icon, title, text, sound, lights, style, content intent
     * and auto-cancel flag. Other NotificationCompat.Builder settings in AndroidX, such as
     * priority or actions, do not exist in this stub.
     */
    public static class Builder {
        private static final int MAX_TEXT = 5120;
        private final Context context;
        private String channelId;
        private int smallIcon, flags, lightColor, lightOn, lightOff;
        private CharSequence title, text;
        private Uri sound;
        private PendingIntent contentIntent;
        private Style style;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        /** Long texts are cut, as the notification shade would cut them. */
        static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > MAX_TEXT ? text.subSequence(0, MAX_TEXT) : text;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            flags = autoCancel ? flags | Notification.FLAG_AUTO_CANCEL : flags & ~Notification.FLAG_AUTO_CANCEL;
            return this;
        }

        public Builder setSound(Uri sound) {
            this.sound = sound;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setLights(int color, int onMs, int offMs) {
            lightColor = color;
            lightOn = onMs;
            lightOff = offMs;
            return this;
        }

        public Builder setSmallIcon(int icon) {
            smallIcon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = limitCharSequenceLength(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.text = limitCharSequenceLength(text);
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            contentIntent = intent;
            return this;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setContentIntent(contentIntent)
                    .setSound(sound)
                    .setLights(lightColor, lightOn, lightOff);
            if (style != null) {
                builder.setStyle(style.toPlatformStyle());
            }
            Notification notification = builder.build();
            notification.flags |= flags;
            return notification;
        }
    }

    /** The base of the big-picture and big-text styles. */
    public abstract static class Style {
        abstract Notification.Style toPlatformStyle();
    }

    public static class BigPictureStyle extends Style {
        private Bitmap picture;
        private CharSequence summaryText;
        private boolean summaryTextSet;

        public BigPictureStyle bigPicture(Bitmap picture) {
            this.picture = picture;
            return this;
        }

        public BigPictureStyle setSummaryText(CharSequence summaryText) {
            this.summaryText = Builder.limitCharSequenceLength(summaryText);
            summaryTextSet = true;
            return this;
        }

        @Override
        Notification.Style toPlatformStyle() {
            Notification.BigPictureStyle style = new Notification.BigPictureStyle().bigPicture(picture);
            return summaryTextSet ? style.setSummaryText(summaryText) : style;
        }
    }

    public static class BigTextStyle extends Style {
        private CharSequence text;

        public BigTextStyle bigText(CharSequence text) {
            this.text = Builder.limitCharSequenceLength(text);
            return this;
        }

        @Override
        Notification.Style toPlatformStyle() {
            return new Notification.BigTextStyle().bigText(text);
        }
    }
}

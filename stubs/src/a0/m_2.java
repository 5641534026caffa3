// Stand-in for a shrunken notification builder: it gathers what the caller sets and a() builds
// the real android.app.Notification on channel r. u holds the icon and the flags; f is the tap's
// PendingIntent.
package a0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class m_2 {
    private static final int MAX_TEXT = 5120;
    public final Notification u = new Notification();
    public String r;
    public PendingIntent f;
    private final Context context;
    private CharSequence title, text;
    private Uri sound;
    private int lightColor, lightOn, lightOff;
    private o_2 style;

    public m_2(Context context, String channelId) {
        this.context = context;
        this.r = channelId;
    }

    /** Long texts are cut, as the notification shade would cut them. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > MAX_TEXT ? text.subSequence(0, MAX_TEXT) : text;
    }

    public void f(int flag, boolean on) {
        u.flags = on ? u.flags | flag : u.flags & ~flag;
    }

    public void i(Uri sound) {
        this.sound = sound;
    }

    public void h(int color, int onMs, int offMs) {
        lightColor = color;
        lightOn = onMs;
        lightOff = offMs;
    }

    public void d(CharSequence title) {
        this.title = b(title);
    }

    public void k(CharSequence text) {
        this.text = b(text);
    }

    public void j(o_2 style) {
        this.style = style;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, r)
                .setSmallIcon(u.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(f)
                .setSound(sound)
                .setLights(lightColor, lightOn, lightOff);
        if (style != null) {
            builder.setStyle(style.a());
        }
        Notification notification = builder.build();
        notification.flags |= u.flags;
        return notification;
    }
}

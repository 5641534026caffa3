// Stand-in for a shrunken big-picture notification style: e is the picture, c the summary text,
// shown when d is set.
package a0;

import android.app.Notification;
import android.graphics.Bitmap;

public class k_2 extends o_2 {
    public Bitmap e;
    public CharSequence c;
    public boolean d;

    @Override
    public Notification.Style a() {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle().bigPicture(e);
        return d ? style.setSummaryText(c) : style;
    }
}

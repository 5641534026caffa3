// Stand-in for a shrunken big-text notification style.
package a0;

import android.app.Notification;

public class l_2 extends o_2 {
    private CharSequence text;

    public void b(CharSequence text) {
        this.text = m_2.b(text);
    }

    @Override
    public Notification.Style a() {
        return new Notification.BigTextStyle().bigText(text);
    }
}

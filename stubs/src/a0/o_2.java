// Stand-in for a shrunken notification style: the base of k_2 (big picture) and l_2 (big text).
package a0;

import android.app.Notification;

public abstract class o_2 {
    /** The platform style that this one stands for. */
    public abstract Notification.Style a();
}

package listeners;

import android.app.Activity;

/**
 * The update dialog's button opens the update's address.
 */
public class UpdateClickListener extends InstallClickListener {
    public UpdateClickListener(Activity activity, String url) {
        super(activity, url);
    }
}

/*
 * Holds an address and, on click, sends an ACTION_VIEW intent for it from the activity.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The install dialog's button opens the new app's address.
 */
public class InstallClickListener implements View.OnClickListener {
    private final Activity activity;
    private final String url;

    public InstallClickListener(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // The address is parsed as given, and whichever installed app handles it opens it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

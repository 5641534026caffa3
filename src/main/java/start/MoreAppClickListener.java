package start;

import android.app.Activity;

import ads.MoreApp;

import listeners.AppItemClickListener;

import java.util.List;

/**
 * A tap on the start screen's grid opens that app's store page.
 */
public class MoreAppClickListener extends AppItemClickListener {
    public MoreAppClickListener(Activity activity, List<MoreApp> apps) {
        super(activity, apps);
    }
}

package adapter;

import android.app.Activity;

import ads.MoreApp;

import java.util.List;

/**
 * The start screen's grid of more apps.
 */
public class MoreAppsAdapter extends AppListAdapter {
    public MoreAppsAdapter(Activity activity, List<MoreApp> apps) {
        super(activity, apps);
    }
}

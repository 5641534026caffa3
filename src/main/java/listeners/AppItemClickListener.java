/*
 * Turns a tap on a grid cell into RateHelper opening the store page for the tapped entry's
 * package.
 */
package listeners;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import ads.AppItem;
import ads.RateHelper;

import java.util.List;

/**
 * A tap on a grid of listed apps opens that app's store page.
 */
public class AppItemClickListener implements AdapterView.OnItemClickListener {
    private final Activity activity;
    private final List<? extends AppItem> apps;

    public AppItemClickListener(Activity activity, List<? extends AppItem> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes this list directly, so it must be the same list, in the same order,
        // that the grid's adapter shows.
        RateHelper.rateApp(activity, apps.get(position).packageName);
    }
}

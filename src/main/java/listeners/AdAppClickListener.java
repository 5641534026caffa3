package listeners;

import android.app.Activity;
import android.view.View;

import ads.AppItem;
import ads.RateHelper;

import java.util.List;

/**
 * The install button of the home screen's card opens the store page of the app it shows.
 */
public class AdAppClickListener implements View.OnClickListener {
    private final Activity activity;
    private final AppItem app;

    public AdAppClickListener(Activity activity, List<AppItem> apps, int index) {
        this.activity = activity;
        this.app = apps.get(index);
    }

    @Override
    public void onClick(View v) {
        RateHelper.rateApp(activity, app.packageName);
    }
}

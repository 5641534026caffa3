package start;

import adapter.MoreAppsAdapter;

import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity.StartActivity;

/**
 * Sets the more-apps adapter on the start screen's grid, on the UI thread.
 */
public class SetAdapterRunnable implements Runnable {
    private final StartActivity activity;
    private final MoreAppsAdapter adapter;

    public SetAdapterRunnable(StartActivity activity, MoreAppsAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        activity.moreAppsGrid.setAdapter(adapter);
    }
}

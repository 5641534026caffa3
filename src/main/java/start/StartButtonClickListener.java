/*
 * On a tap, asks the shared AdManager for an interstitial and opens MainActivity only from the
 * completion callback.
 */
package start;

import android.content.Intent;
import android.view.View;

import ads.AdManager;

import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity.MainActivity;
import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity.StartActivity;

/**
 * The start button opens the home screen once the interstitial is done.
 */
public class StartButtonClickListener implements View.OnClickListener {
    private final StartActivity activity;

    public StartButtonClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty platform selects AdMob. onComplete runs at once when ads are off or nothing is
        // loaded, and otherwise only after the ad is dismissed, so the home screen opens once the
        // ad is gone.
        AdManager.getInstance(activity).showInterstitial(activity, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                activity.startActivity(new Intent(activity, MainActivity.class));
            }
        }, 0, "");
    }
}

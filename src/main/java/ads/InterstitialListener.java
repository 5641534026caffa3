package ads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The splash's interstitial: shown when it loads and ads are on; once it closes or fails, the next
 * screen opens and the splash closes, a single time.
 */
public class InterstitialListener extends AdListener {
    private final Intent nextIntent;
    private final Activity activity;
    private final InterstitialAd interstitialAd;
    private boolean done;

    public InterstitialListener(AdManager adManager, Intent nextIntent, Activity activity, InterstitialAd interstitialAd) {
        this.nextIntent = nextIntent;
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        if (AdManager.adsEnabled != 0) {
            interstitialAd.show();
        } else {
            goOn();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        goOn();
    }

    @Override
    public void onAdClosed() {
        goOn();
    }

    private void goOn() {
        if (done) {
            return;
        }
        done = true;
        activity.startActivity(nextIntent);
        activity.finish();
    }
}

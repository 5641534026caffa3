package ads;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps AdManager told whether its AdMob interstitial is loaded, and when a shown one is closed.
 */
public class AdmobInterstitialListener extends AdListener {
    private final AdManager adManager;

    public AdmobInterstitialListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdLoaded() {
        adManager.admobLoaded = true;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        adManager.admobLoaded = false;
    }

    @Override
    public void onAdClosed() {
        adManager.admobLoaded = false;
        adManager.onInterstitialDismissed();
    }
}

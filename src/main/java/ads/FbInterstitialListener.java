package ads;

import com.facebook.ads.InterstitialAdListener;

/**
 * Keeps AdManager told whether its Audience Network interstitial is loaded, and when a shown one
 * is dismissed.
 */
public class FbInterstitialListener implements InterstitialAdListener {
    private final AdManager adManager;

    public FbInterstitialListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdLoaded() {
        adManager.fbLoaded = true;
    }

    @Override
    public void onError(String message) {
        adManager.fbLoaded = false;
    }

    @Override
    public void onInterstitialDismissed() {
        adManager.fbLoaded = false;
        adManager.onInterstitialDismissed();
    }
}

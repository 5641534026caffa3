// Stand-in for the Audience Network SDK's interstitial listener (the ad service is not rebuilt).
package com.facebook.ads;

public interface InterstitialAdListener {
    void onAdLoaded();

    void onError(String message);

    void onInterstitialDismissed();
}

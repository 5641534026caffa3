package listeners;

import ads.AdManager;

import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity.MainActivity;

/**
 * Runs after the interstitial of the home screen's start button. The sections hub is already
 * open beneath it, so there is nothing left to do.
 */
public class StartAdCallback implements AdManager.AdCallback {
    public StartAdCallback(MainActivity activity) {
    }

    @Override
    public void onComplete() {
    }
}

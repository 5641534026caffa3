/*
 * Start screen that loads interstitial ads, shows a small native ad and a grid of other apps, and
 * routes the start button and the back key. onCreate loads an AdMob and/or Audience Network
 * interstitial into the shared AdManager singleton, and each listener receives that same manager.
 * The grid adapter and the item-click listener are both built from the one list returned by
 * getMoreApps. Back either forwards to BackActivity or runs a press-twice-to-exit check.
 */
package com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity;

import adapter.MoreAppsAdapter;

import ads.AdManager;
import ads.AdmobInterstitialListener;
import ads.FbInterstitialListener;
import ads.MoreApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import start.MoreAppClickListener;
import start.SetAdapterRunnable;
import start.StartButtonClickListener;

import utils.AppUtils;

public class StartActivity extends AppCompatActivity {

    public Activity activity;
    /**
     * This flag is true for 2 seconds after a first back press on the offline, empty-list path. A
     * second press inside that window exits.
     */
    public boolean backPressedOnce = false;
    public GridView moreAppsGrid;
    public ImageView startButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity = this;
        AdManager adManager = AdManager.getInstance(activity);
        String admobId = AdManager.admobInterstitialId;
        String fbId = AdManager.fbInterstitialId;
        // An adsEnabled of 0 skips both interstitials. Each network also needs its flag equal to 1
        // and a non-empty unit id, so admobEnabled 1 with an empty id loads nothing for AdMob.
        if (AdManager.adsEnabled != 0) {
            if (AdManager.admobEnabled == 1 && !admobId.isEmpty()) {
                adManager.admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
                adManager.admobInterstitial.setAdUnitId(admobId);
                adManager.admobInterstitial.loadAd(new AdRequest.Builder().build());
                adManager.admobInterstitial.setAdListener(new AdmobInterstitialListener(adManager));
            }
            if (AdManager.facebookEnabled == 1 && !fbId.isEmpty()) {
                InterstitialAd fbInterstitial = new InterstitialAd(this, fbId);
                adManager.fbInterstitial = fbInterstitial;
                fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(new FbInterstitialListener(adManager)).build());
            }
        }
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.small_native_container), "", AdManager.smallNativeType);

        moreAppsGrid = (GridView) findViewById(R.id.grid_More_Apps);
        startButton = findViewById(R.id.t_start);
        startButton.setOnClickListener(new StartButtonClickListener(this));

        // The same list instance goes to the adapter and to the click listener, so a tapped grid
        // position indexes the entry drawn there.
        final List<MoreApp> moreApps = AdManager.getInstance(activity).getMoreApps();
        final MoreAppsAdapter adapter = new MoreAppsAdapter(activity, moreApps);
        // onCreate runs on the UI thread, so runOnUiThread executes the runnable immediately
        // rather than queuing it.
        runOnUiThread(new SetAdapterRunnable(this, adapter));
        moreAppsGrid.setOnItemClickListener(new MoreAppClickListener(this, moreApps));
    }

    @Override
    public void onBackPressed() {
        // If the app list has any entries or a network is available, back always opens
        // BackActivity with "fbInt" set to true and finishes this screen. The press-twice path
        // therefore runs only offline with an empty list.
        if (AdManager.getInstance(activity).getAppList().size() != 0 || AppUtils.isNetworkAvailable(activity)) {
            Intent intent = new Intent(StartActivity.this, BackActivity.class);
            intent.putExtra("fbInt", true);
            startActivity(intent);
            finish();
        } else {
            if (backPressedOnce) {
                finishAffinity();
                return;
            }
            this.backPressedOnce = true;
            Toast.makeText(activity, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // Presses at 0 s and 1.5 s exit. Presses at 0 s and 2.5 s show the toast twice,
            // because the flag was cleared at 2 s.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

}

/*
 * Serves as the exit screen that other screens open on back. On arrival it may show an
 * interstitial, then fills the small native ad container and a grid of promoted apps, all taken
 * from AdManager. Pressing back here opens a confirm dialog instead of finishing. Choosing no
 * reopens StartActivity and finishes this screen. Choosing yes closes the task with
 * finishAffinity.
 */
package com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity;

import ads.AdManager;
import ads.AppItem;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import adapter.AppListAdapter;

import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.R;

import listeners.AppItemClickListener;

import java.util.List;

public class BackActivity extends Activity {

    public GridView appGrid;
    public Activity hostActivity;

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_back);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN; passing it as both flag and mask
        // turns full-screen on and hides the status bar.
        getWindow().setFlags(1024, 1024);
        hostActivity = this;
        if (getIntent() != null) {
            // The interstitial is requested only when the caller set "fbInt" to true, as
            // MainActivity and StartActivity do on back. A missing extra reads as false.
            if (getIntent().hasExtra("fbInt") && getIntent().getBooleanExtra("fbInt", false)) {
                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {

                    }
                }, 0, "Facebookaudiencenetwork");
            }
        }

        // Show the small native ad, picking the platform from the configured order.
        AdManager adManager = AdManager.getInstance(this);
        ViewGroup nativeContainer = (ViewGroup) findViewById(R.id.small_native_container);
        String nativeType = AdManager.smallNativeType;
        // The type and an empty platform are written onto the AdManager object before showNativeAd
        // is called with the same type and container.
        adManager.nativePlatform = "";
        adManager.nativeType = nativeType;
        Log.e("Small native", "show_NATIVEBANNER: ");
        adManager.showNativeAd(nativeContainer, "", nativeType);

        appGrid = findViewById(R.id.gvAppList);

        // The same list instance feeds the adapter and the click listener, so a tapped grid
        // position points at the same AppItem in both.
        final List<AppItem> appList = AdManager.getInstance(hostActivity).getAppList();
        final AppListAdapter appListAdapter = new AppListAdapter(hostActivity, appList);

        // Set Adapter to GridView.
        runOnUiThread(new Runnable() {
            public void run() {
                // onCreate already runs on the UI thread, so runOnUiThread runs this at once
                // instead of queueing it.
                appGrid.setAdapter(appListAdapter);
            }
        });
        // Click Event Of GridView Items.
        appGrid.setOnItemClickListener(new AppItemClickListener(this, appList));

    }

    @Override
    public void onBackPressed() {
        // Touching outside the dialog cancels it and leaves this screen open.
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.backdlg);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        ImageView btn_no = (ImageView) dialog.findViewById(R.id.btn_no);
        ImageView btn_yes = (ImageView) dialog.findViewById(R.id.btn_yes);
        btn_no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.cancel();
                startActivity(new Intent(BackActivity.this, StartActivity.class));
                finish();
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            public void onClick(View v) {
                dialog.dismiss();
                // finishAffinity finishes this activity and those below it in the task that share
                // its affinity, so no earlier screen comes back.
                finishAffinity();
            }
        });
        dialog.show();
    }
}

/*
 * List screen that opens LiveTvGuideActivity for each tapped entry, with an interstitial and a
 * native ad requested on creation and a one-time exit dialog on back. tvclick passes the view id
 * as "pos". The guide screen recognises R.id.circle, tufirma, reporter, es and racer.
 */
package com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.activity;

import ads.AdManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.R;

import dialog.ExitDialog;

import androidx.appcompat.app.AppCompatActivity;

import utils.AppUtils;

public class LiveTvListActivity extends AppCompatActivity {
    public ExitDialog exitDialog;
    public ImageView backButton;
    public boolean exitDialogShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tv_list);

        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {

            }
        }, 0, "Facebookaudiencenetwork");
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container), "", AdManager.nativeType);

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The dialog is built after the ad calls and the back-arrow listener. It is still in place
        // before any click or key event, since those are delivered only after onCreate returns.
        exitDialog = new ExitDialog(this, new ExitDialog.ExitListener() {
            @Override
            public void onExit() {
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The exit dialog is offered at most once per instance, and only while online. Later
        // presses dismiss it if it is showing; otherwise they close the screen.
        if (exitDialog != null && AppUtils.isNetworkAvailable(this) && !exitDialogShown) {
            exitDialog.show();
            exitDialogShown = true;
        } else {
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * This sends the tapped view's id, so only views with one of the five recognised ids show real
     * guide text.
     */
    public void tvclick(View v) {
        Intent intent = new Intent(LiveTvListActivity.this, LiveTvGuideActivity.class);
        intent.putExtra("pos", v.getId());
        startActivity(intent);
    }

}

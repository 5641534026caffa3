/*
 * Shows a list screen with ads, a back button and an exit dialog, and turns taps on list items
 * into launches of a guide screen. onCreate inflates the layout before any lookups, requests the
 * ads through AdManager, points the back button at onBackPressed and builds the dialog, whose exit
 * callback finishes the activity. onBackPressed chooses one of three outcomes on each press, and
 * exitDialogShown is the state it carries between presses.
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
import utils.AppUtils;
import androidx.appcompat.app.AppCompatActivity;

/**
 * List screen whose item clicks open TliveTvGuideActivity. Back first offers an exit dialog, then
 * falls back to the usual back.
 */
public class TliveTvListActivity extends AppCompatActivity {

    public ImageView backButton;

    public ExitDialog exitDialog;
    /**
     * Set the first time the dialog is shown and never cleared, so the dialog is offered at most
     * once for each instance of this activity.
     */
    public boolean exitDialogShown = false;

    @Override
    public void onBackPressed()
    {
        // Show exit dialog only if conditions are met
        if (exitDialog != null && AppUtils.isNetworkAvailable(this) && !exitDialogShown) {
            exitDialog.show();
            exitDialogShown = true;
        }

        else if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }

        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlive_tv_list);
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
            }
        }, 0, "Facebookaudiencenetwork");

        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container), "", AdManager.nativeType);
        backButton=findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        exitDialog = new ExitDialog(this, new ExitDialog.ExitListener() {
            @Override
            public void onExit() {
                finish();
            }
        });

    }
    /**
     * Public, with a single View argument, which is the form a layout onClick attribute needs;
     * nothing in this class calls it. The tapped view's id travels as the pos extra.
     */
    public void onclickTlive(View view)
    {
        Intent intent = new Intent(TliveTvListActivity.this, TliveTvGuideActivity.class);
        intent.putExtra("pos",view.getId());
        startActivity(intent);
    }
}

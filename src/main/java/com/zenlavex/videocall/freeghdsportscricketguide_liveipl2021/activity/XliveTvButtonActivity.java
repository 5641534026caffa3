/*
 * Hub screen with two image buttons, each opening one of the list screens, plus ads and the same
 * exit-dialog back handling the list screens use. onCreate inflates the layout, requests the ads,
 * then wires the back button and the two buttons before building the dialog. The dialog's exit
 * callback calls finish. onBackPressed offers the dialog only on the first press while a network
 * is available, tracked by exitDialogShown. After that, a press dismisses the dialog if it is
 * showing and otherwise performs the normal back.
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

public class XliveTvButtonActivity extends AppCompatActivity {
    public ImageView tv1Button, tv2Button,backButton;
    /**
     * Holds only the intent from the most recent tap; each click replaces it, and nothing in this
     * class reads it back.
     */
    public android.content.Intent pendingIntent;

    public ExitDialog exitDialog;
    /**
     * Never reset, so each instance of this screen shows its dialog once at most.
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
        setContentView(R.layout.activity_xlive_tv_button);
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
            }
        }, 0, "Facebookaudiencenetwork");

        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container), "", AdManager.nativeType);
        tv1Button = findViewById(R.id.tv1);
        tv2Button = findViewById(R.id.tv2);
        backButton=findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tv1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list screen that opens has its own dialog and flag, so back presses there do
                // not touch this screen's state.
                pendingIntent = new Intent(XliveTvButtonActivity.this, XliveTvListActivity.class);
                startActivity(pendingIntent);
            }
        });

        tv2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingIntent = new Intent(XliveTvButtonActivity.this, XStreamTvListActivity.class);
                startActivity(pendingIntent);
            }
        });
        // Created at the end of onCreate. A back press before this point fails the null checks and
        // goes straight to the normal back.
        exitDialog = new ExitDialog(this, new ExitDialog.ExitListener() {
            @Override
            public void onExit() {
                finish();
            }
        });
    }

}

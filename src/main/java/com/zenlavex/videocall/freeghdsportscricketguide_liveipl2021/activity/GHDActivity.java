/*
 * Menu screen whose buttons open GHDGuideActivity for one guide entry, with an interstitial and a
 * native ad requested on open and an exit dialog guarding back. onclickghd passes the tapped
 * view's id as the "pos" extra. GHDGuideActivity compares that id against R.id.ghd1 to ghd4 to
 * choose its text.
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

public class GHDActivity extends AppCompatActivity {
    public ExitDialog exitDialog;
    public ImageView backButton;
    public boolean exitDialogShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_g_h_d);

        // Choosing exit in the dialog finishes only this screen and returns to the activity
        // beneath it on the back stack.
        exitDialog = new ExitDialog(this, new ExitDialog.ExitListener() {
            @Override
            public void onExit() {
                finish();
            }
        });

        backButton = findViewById(R.id.back);
        // The on-screen back arrow goes through onBackPressed, so it follows the same dialog rules
        // as the system back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The callback is empty, so the screen carries on the same way whatever happens with the
        // ad.
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {

            }
        }, 0, "Facebookaudiencenetwork");
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container), "", AdManager.nativeType);

    }

    @Override
    public void onBackPressed() {
        // The exit dialog is offered at most once per instance, and only while online. Later
        // presses dismiss it if it is still showing; otherwise they close the screen.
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
     * Any view using this handler sends its own id. An id other than the four ghd ids leaves the
     * guide screen showing its layout defaults.
     */
    public void onclickghd(View v) {
        Intent intent = new Intent(GHDActivity.this, GHDGuideActivity.class);
        intent.putExtra("pos", v.getId());
        startActivity(intent);
    }
}

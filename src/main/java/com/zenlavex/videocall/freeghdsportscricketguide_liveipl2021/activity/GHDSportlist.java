/*
 * List screen whose buttons open GHDSportGuideActivity, with an interstitial and a native ad
 * requested when it is created and a one-time exit dialog guarding back. sportclick forwards the
 * tapped view's id as "pos". The guide screen matches that id against R.id.btn1 to btn7.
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

public class GHDSportlist extends AppCompatActivity {
    public ExitDialog exitDialog;
    public ImageView backButton;
    public boolean exitDialogShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_g_h_d_sportlist);

        // The dialog is ready before any back press can reach onBackPressed. Its exit choice
        // finishes only this screen.
        exitDialog = new ExitDialog(this, new ExitDialog.ExitListener() {
            @Override
            public void onExit() {
                finish();
            }
        });

        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {

            }
        }, 0, "Facebookaudiencenetwork");
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container), "", AdManager.nativeType);


        backButton = findViewById(R.id.back);
        // Routing the arrow through onBackPressed keeps it under the same dialog rules as the
        // system back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The exit dialog is offered at most once per instance, and only while online. After that,
        // back dismisses it if it is showing; otherwise it closes the screen.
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
     * This sends the raw view id rather than an index, so the guide screen relies on the same id
     * constants.
     */
    public void sportclick(View v) {
        Intent intent = new Intent(GHDSportlist.this, GHDSportGuideActivity.class);
        intent.putExtra("pos", v.getId());
        startActivity(intent);
    }
}

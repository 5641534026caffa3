/*
 * Detail screen for seven sport guides, picked by the "pos" extra that GHDSportlist.sportclick
 * fills with the tapped button's view id. Ads are requested first. The id is then compared with
 * R.id.btn1 to btn7, and the matching hard-coded title and Html.fromHtml-rendered string resource
 * fill the two text views.
 */
package com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.activity;

import ads.AdManager;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.R;

import androidx.appcompat.app.AppCompatActivity;

public class GHDSportGuideActivity extends AppCompatActivity {
    public int position;
    public ImageView backButton;
    public TextView titletext,textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_g_h_d_sport_guide);

        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {

            }
        }, 0, "Facebookaudiencenetwork");
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container), "", AdManager.nativeType);

        // A missing extra gives 0. That value, or any id outside btn1..btn7, matches no branch and
        // leaves the layout's own text in place.
        position = getIntent().getIntExtra("pos", 0);

        titletext = findViewById(R.id.guidetitle);
        textView = findViewById(R.id.guidetext);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Branches pair each id with its title and resource in order: btn3 shows the third title
        // and sportguide3. The match is on resource ids, so renaming a button id in the list
        // layout needs the same change here.
        if (position == R.id.btn1) {
            titletext.setText("How to Install GHD Sports On ROKU Stick?");
            textView.setText(Html.fromHtml(getString(R.string.sportguide1)));
        } else if (position == R.id.btn2) {
            titletext.setText("How to Download and Install GHD Sports App on PC?");
            textView.setText(Html.fromHtml(getString(R.string.sportguide2)));
        } else if (position == R.id.btn3) {
            titletext.setText("How to Install GHD Sports App on Smart TV?");
            textView.setText(Html.fromHtml(getString(R.string.sportguide3)));
        } else if (position == R.id.btn4) {
            titletext.setText("How to Download GHD Sports Apk for Android?");
            textView.setText(Html.fromHtml(getString(R.string.sportguide4)));
        } else if (position == R.id.btn5) {
            titletext.setText("How to Install GHD Sports On FIRE Stick?");
            textView.setText(Html.fromHtml(getString(R.string.sportguide5)));
        } else if (position == R.id.btn6) {
            titletext.setText("What is GHD Sports App?");
            textView.setText(Html.fromHtml(getString(R.string.sportguide6)));
        } else if (position == R.id.btn7) {
            titletext.setText("GHD Sports App Features Guide");
            textView.setText(Html.fromHtml(getString(R.string.sportguide7)));
        }
    }
}

/*
 * Detail screen for five live TV guides keyed by the "pos" extra, a view id compared with
 * R.id.tlive1 to tlive5. It requests an interstitial and a native ad when created. It then fills
 * the title with a hard-coded string and the body with the matching Tliveguide string resource,
 * rendered through Html.fromHtml.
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

public class TliveTvGuideActivity extends AppCompatActivity {
    public int position;
    public ImageView backButton;
    public TextView titletext,textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlive_tv_guide);

        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {

            }
        }, 0, "Facebookaudiencenetwork");
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container), "", AdManager.nativeType);

        // A missing extra gives 0, which matches none of tlive1..tlive5, so the layout's own text
        // is kept.
        position = getIntent().getIntExtra("pos", 0);

        titletext = findViewById(R.id.guidetitle);
        textView = findViewById(R.id.guidetext);
        backButton = findViewById(R.id.back);
        // The back arrow reuses onBackPressed. This screen does not override it, so the arrow
        // simply closes the screen.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // tlive1 to tlive5 map to Tliveguide1 to Tliveguide5 in order; tlive4, for example, shows
        // "How to Install Live Tv" with Tliveguide4.
        if (position == R.id.tlive1) {
            titletext.setText("Live TV VPN Guide");
            textView.setText(Html.fromHtml(getString(R.string.Tliveguide1)));
        } else if (position == R.id.tlive2) {
            titletext.setText("How To Download Live Tv");
            textView.setText(Html.fromHtml(getString(R.string.Tliveguide2)));
        } else if (position == R.id.tlive3) {
            titletext.setText("Live TV Feature Guide");
            textView.setText(Html.fromHtml(getString(R.string.Tliveguide3)));
        } else if (position == R.id.tlive4) {
            titletext.setText("How to Install Live Tv");
            textView.setText(Html.fromHtml(getString(R.string.Tliveguide4)));
        } else if (position == R.id.tlive5) {
            titletext.setText("Live Guide");
            textView.setText(Html.fromHtml(getString(R.string.Tliveguide5)));
        }
    }
}

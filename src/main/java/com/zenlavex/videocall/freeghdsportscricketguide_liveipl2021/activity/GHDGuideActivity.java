/*
 * Detail screen that shows one of four guides chosen by the "pos" extra, a view id sent by
 * GHDActivity.onclickghd. Ads are requested first. The id is then matched against R.id.ghd1 to
 * ghd4, and the chosen string resource is rendered through Html.fromHtml so its markup shows as
 * formatted text.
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

public class GHDGuideActivity extends AppCompatActivity {
    public int position;
    public ImageView backButton;
    public TextView titletext,textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_g_h_d_guide);

        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {

            }
        }, 0, "Facebookaudiencenetwork");
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container), "", AdManager.nativeType);

        // The value defaults to 0 when the extra is absent. 0 matches none of the branches below,
        // so the title and body keep whatever the layout sets.
        position = getIntent().getIntExtra("pos", 0);

        // These views must be looked up before the branch below writes to them, or setText would
        // run on null.
        titletext = findViewById(R.id.guidetitle);
        textView = findViewById(R.id.guidetext);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (position == R.id.ghd1) {
            titletext.setText("GHD TV Guide");
            textView.setText(Html.fromHtml(getString(R.string.ghdguide1)));
        } else if (position == R.id.ghd2) {
            titletext.setText("TV Sport Guide");
            textView.setText(Html.fromHtml(getString(R.string.ghdguide2)));
        } else if (position == R.id.ghd3) {
            titletext.setText("Sport Game Guide");
            textView.setText(Html.fromHtml(getString(R.string.ghdguide3)));
        } else if (position == R.id.ghd4) {
            titletext.setText("All Channel Guide");
            textView.setText(Html.fromHtml(getString(R.string.ghdguide4)));
        }
    }
}

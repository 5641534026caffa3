/*
 * Detail screen for five live TV guides, selected by the "pos" extra that
 * LiveTvListActivity.tvclick sets to the tapped view's id. Here the native ad is requested before
 * the interstitial. The id is compared with R.id.circle, tufirma, reporter, es and racer, and the
 * matching title and Html.fromHtml-rendered string resource fill the two text views.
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

public class LiveTvGuideActivity extends AppCompatActivity {
    public int position;
    public ImageView backButton;
    public TextView titletext,textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tv_guide);

        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container), "", AdManager.nativeType);

        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {

            }
        }, 0, "Facebookaudiencenetwork");

        // The value is 0 when the extra is absent. No branch matches 0, so the layout's default
        // text stays.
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

        // Resource names do not always follow the id names: id es loads R.string.scan and id
        // tufirma loads R.string.tvfirma. Match them by this table, not by name.
        if (position == R.id.circle) {
            titletext.setText("Circle Guide");
            textView.setText(Html.fromHtml(getString(R.string.circle)));
        } else if (position == R.id.tufirma) {
            textView.setText(Html.fromHtml(getString(R.string.tvfirma)));
            titletext.setText("Tu Firma Guide");
        } else if (position == R.id.reporter) {
            titletext.setText("Reporter Guide");
            textView.setText(Html.fromHtml(getString(R.string.reporter)));
        } else if (position == R.id.es) {
            titletext.setText("Escane QE Guide");
            textView.setText(Html.fromHtml(getString(R.string.scan)));
        } else if (position == R.id.racer) {
            titletext.setText("Racer Guide");
            textView.setText(Html.fromHtml(getString(R.string.racer)));
        }
    }
}

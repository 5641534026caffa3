/*
 * Displays one guide article, chosen by the id of the list item that opened it. onCreate inflates
 * the layout, requests the ads and reads the pos extra. It then sets a fixed title and an HTML
 * string resource that match that id. The back button calls onBackPressed, which this class does
 * not override, so it acts as a plain back with no exit dialog.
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

public class XStreamTvGuideActivity extends AppCompatActivity
{
    public TextView titleView,bodyView;
    public ImageView backButton;

    public int position;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_x_stream_tv_guide);
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
            }
        }, 0, "Facebookaudiencenetwork");

        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container), "", AdManager.nativeType);
        // When the extra is missing the value is 0, which matches no branch below, so both text
        // views keep the text the layout gives them.
        position=getIntent().getIntExtra("pos",0);
        titleView=findViewById(R.id.guidetitle);
        bodyView=findViewById(R.id.guidetext);
        backButton=findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });
        // Each branch compares against a view id from the list layout, as sent by
        // XStreamTvListActivity.onclickXSlive. An id with no branch leaves the title and body
        // unchanged.
        if(position==R.id.xslive1)
        {
            titleView.setText("Live XTV Guide");
            // The resource holds markup, so Html.fromHtml turns it into styled text before it is
            // set on the view.
            bodyView.setText(Html.fromHtml(getString(R.string.xsliveguide1)));
        }
        else if(position==R.id.xslive2)
        {
            titleView.setText("Live XTV Box Features Guide");
            bodyView.setText(Html.fromHtml(getString(R.string.xsliveguide2)));
        }
        else if(position==R.id.xslive3)
        {
            titleView.setText("Should You Buy Live XTV Box?");
            bodyView.setText(Html.fromHtml(getString(R.string.xsliveguide3)));
        }

        else if(position==R.id.xslive5)
        {
            titleView.setText("Live XTV,Movies Guide");
            bodyView.setText(Html.fromHtml(getString(R.string.xsliveguide5)));
        }
        else if(position==R.id.xslive6)
        {
            titleView.setText("How Can I Watch Live TV?");
            bodyView.setText(Html.fromHtml(getString(R.string.xsliveguide6)));
        }
    }
}

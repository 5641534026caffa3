/*
 * Shows a single guide article, chosen from the id of the list item that launched it. onCreate
 * inflates the layout, requests the ads, reads the pos extra and looks up the title and body
 * views. It then walks an if-else chain over six R.id.xlive values, setting a fixed title and an
 * HTML string resource for the one that matches. The back button calls onBackPressed, which is not
 * overridden here, so this screen leaves with a plain back and no exit dialog.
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

public class XliveTvGuideActivity extends AppCompatActivity
{
    public TextView titleView,bodyView;
    public ImageView backButton;

    public int position;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xlive_tv_guide);
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
            }
        }, 0, "Facebookaudiencenetwork");

        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container), "", AdManager.nativeType);
        // The default 0 is used when pos is absent; it matches none of the branches below, so the
        // views keep their layout text.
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
        // The ids compared here must be the same view ids that XliveTvListActivity.onclickXlive
        // sends as pos. If an item id is renamed in the list layout without a change here, that
        // item falls through every branch.
        if(position==R.id.xlive1)
        {
            titleView.setText("Based On Android TV Platform Guide");
            // Html.fromHtml parses the resource's markup into styled text, so tags in the string
            // render rather than show as raw text.
            bodyView.setText(Html.fromHtml(getString(R.string.xliveguide1)));
        }
        else if(position==R.id.xlive2)
        {
            titleView.setText("A Voice Based Remote Control Guide");
            bodyView.setText(Html.fromHtml(getString(R.string.xliveguide2)));
        }
        else if(position==R.id.xlive3)
        {
            titleView.setText("Live TV Gamepad Application Guide");
            bodyView.setText(Html.fromHtml(getString(R.string.xliveguide3)));
        }
        else if(position==R.id.xlive4)
        {
            titleView.setText("The Live TV Internet TV is Compatible with All Guide");
            bodyView.setText(Html.fromHtml(getString(R.string.xliveguide4)));
        }
        else if(position==R.id.xlive5)
        {
            titleView.setText("Roll Out New Version Of the Live TV Guide");
            bodyView.setText(Html.fromHtml(getString(R.string.xliveguide5)));
        }
        else if(position==R.id.xlive6)
        {
            titleView.setText("Live TV Limited Guide");
            bodyView.setText(Html.fromHtml(getString(R.string.xliveguide6)));
        }

    }
}

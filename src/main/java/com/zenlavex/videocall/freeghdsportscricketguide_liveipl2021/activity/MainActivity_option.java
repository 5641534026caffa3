/*
 * Home menu with five image buttons, each starting a different screen: GHDActivity,
 * TliveTvListActivity, XliveTvButtonActivity, LiveTvListActivity and GHDSportlist. It requests no
 * ads and has no back handling of its own, so back behaves as the default.
 */
package com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.R;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity_option extends AppCompatActivity {
    public ImageView ghdButton, tliveButton, xliveButton, liveTvButton, sportButton;
    /**
     * All five listeners share this field and overwrite it on each tap. It holds only the most
     * recent launch intent and is not read elsewhere in this class.
     */
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_option);
        // img1 to img5 map in order to the five destinations below. Swapping ids in the layout
        // swaps which screen each image opens.
        ghdButton = findViewById(R.id.img1);
        tliveButton = findViewById(R.id.img2);
        xliveButton = findViewById(R.id.img3);
        liveTvButton = findViewById(R.id.img4);
        sportButton = findViewById(R.id.img5);

        // Each listener starts its screen on top of this one without finishing it, so back from
        // any destination returns here.
        ghdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(MainActivity_option.this, GHDActivity.class);
                startActivity(intent);
            }
        });

        tliveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(MainActivity_option.this, TliveTvListActivity.class);
                startActivity(intent);
            }
        });

        xliveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(MainActivity_option.this, XliveTvButtonActivity.class);
                startActivity(intent);
            }
        });

        liveTvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(MainActivity_option.this, LiveTvListActivity.class);
                startActivity(intent);
            }
        });

        sportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(MainActivity_option.this, GHDSportlist.class);
                startActivity(intent);
            }
        });


    }
}

/*
 * Runs the home screen. On creation it requests an interstitial and a large native ad. When online
 * it fills a promoted app card picked at random from AdManager's ad app list; otherwise it shows
 * the banner layout. Buttons open the next screen followed by an interstitial, a store page, an
 * image share, app rating, the privacy policy screen and two game pages in a custom tab. Back
 * exits on a double press when offline with no promoted apps, and otherwise hands over to
 * BackActivity.
 */
package com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity;

import ads.AdManager;
import ads.AppItem;
import ads.RateHelper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.R;
import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.activity.MainActivity_option;

import listeners.AdAppClickListener;
import listeners.StartAdCallback;

import utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
    public Activity currentActivity;
    /**
     * Set by the first back press in offline mode and cleared by a delayed task 2000 ms later; a
     * second press while it is true exits.
     */
    public boolean backPressedOnce = false;
    /**
     * onCreate makes exactly one of these two visible: adLayout for the promoted app card, or
     * bannerLayout when offline or when there is nothing to promote.
     */
    public LinearLayout adLayout, bannerLayout;
    public ImageView adAppIcon;
    public RatingBar adStars;
    public TextView adCallToInstall;
    public TextView adAppName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(1024, 1024);
        currentActivity = this;
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {

            }
        }, 0, "Facebookaudiencenetwork");
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container), "", AdManager.largeNativeType);

        adLayout = findViewById(R.id.llAd);
        bannerLayout = findViewById(R.id.banner_layout);
        if (AppUtils.isNetworkAvailable(currentActivity)) {
            bannerLayout.setVisibility(View.GONE);
            adLayout.setVisibility(View.VISIBLE);
            adAppIcon = findViewById(R.id.ad_app_icon);
            adStars = findViewById(R.id.ad_stars);
            adCallToInstall = findViewById(R.id.ad_call_to_install);
            adAppName = findViewById(R.id.ad_appname);

            final List<AppItem> appList = AdManager.getInstance(this).getAdAppList();
            // An empty list falls back to the banner, which also keeps nextInt from getting a
            // bound of zero; Random rejects that with IllegalArgumentException.
            if (appList.isEmpty()) {
                adLayout.setVisibility(View.GONE);
                bannerLayout.setVisibility(View.VISIBLE);
            } else {
                Random random = new Random();
                // With five apps randInt is one of 0 to 4, and that single index picks the icon,
                // the name and the app the install button opens.
                int randInt = random.nextInt(appList.size());
                try {
                    Glide.with(this).load(appList.get(randInt).iconUrl).into(adAppIcon);
                    adAppName.setText(appList.get(randInt).name);
                    // Every promoted app shows the same fixed four-star rating.
                    adStars.setRating(4f);
                    adCallToInstall.setOnClickListener(new AdAppClickListener(this, appList, randInt));
                } catch (Exception e) {
                }
            }

        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.GONE);
        }
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.canProceed(currentActivity)) {
                    startActivity(new Intent(getApplicationContext(), MainActivity_option.class));
                    // The next screen is started first, then the interstitial is requested with a
                    // StartAdCallback bound to this activity.
                    AdManager.getInstance(currentActivity).showInterstitial(currentActivity, new StartAdCallback(MainActivity.this), 0, "");
                }
            }
        });
        findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtils.isNetworkAvailable(currentActivity)) {
                    Toast.makeText(currentActivity, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The store page opens by URL; if no activity handles the intent, the catch
                    // shows the toast instead of crashing.
                    currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                } catch (Exception e) {
                    Toast.makeText(currentActivity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.canProceed(currentActivity)) {
                        Bitmap icon = BitmapFactory.decodeResource(currentActivity.getResources(), R.drawable.banner);

                        // The banner drawable is written into the external cache dir so it can be
                        // attached; the quality value 100 has no effect for PNG compression.
                        File imageFile = new File(currentActivity.getExternalCacheDir() + "/banner.jpg");
                        try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
                            icon.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                            outputStream.flush();

                            Intent i = new Intent(Intent.ACTION_SEND);
                            i.setType("image/*");
                            i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021&hl=en");
                            // From API 23 the file is exposed through a FileProvider content URI
                            // whose authority is the package name plus .provider. getUriForFile
                            // throws when no provider matches that authority, and the catch below
                            // handles it. Older releases get a plain file URI.
                            i.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                    ? FileProvider.getUriForFile(currentActivity, currentActivity.getPackageName() + ".provider", imageFile)
                                    : Uri.fromFile(imageFile));
                            currentActivity.startActivity(Intent.createChooser(i, "Share Image using"));
                        } catch (Exception e) {
                            // A failure while writing or sending is reported to the user.
                            Toast.makeText(currentActivity, "Could not share the image", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        });
        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RateHelper.rateApp(currentActivity, getPackageName());
            }
        });
        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!AppUtils.isNetworkAvailable(currentActivity)) {
                    Toast.makeText(currentActivity,"Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                    return;
                }
                currentActivity.startActivity(new Intent(currentActivity,PrivacyPolicy.class));
            }
        });
        findViewById(R.id.gameQureka).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CustomTabsIntent customTab = new CustomTabsIntent.Builder()
                                .setToolbarColor(ContextCompat.getColor(MainActivity.this,R.color.colorPrimary))
                        .build();
                // setPackage pins the custom tab intent to one browser package, and the intent is
                // started directly with startActivity rather than through launchUrl.
                customTab.intent.setPackage("com.android.chrome");
                Uri uri = Uri.parse("https://250.win.qureka.com");
                customTab.intent.setData(uri);
                currentActivity.startActivity(customTab.intent, null);
            }
        });
        findViewById(R.id.gameGameZop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CustomTabsIntent customTab = new CustomTabsIntent.Builder()
                        .setToolbarColor(ContextCompat.getColor(MainActivity.this,R.color.colorPrimary))
                        .build();
                customTab.intent.setPackage("com.android.chrome");
                Uri uri = Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID");
                customTab.intent.setData(uri);
                currentActivity.startActivity(customTab.intent, null);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The two-press exit applies only when the promoted app list is empty and the device is
        // offline; otherwise back moves to BackActivity. The cast requires getAppList to return an
        // ArrayList.
        if (((ArrayList) AdManager.getInstance(this).getAppList()).size() == 0 && !AppUtils.isNetworkAvailable(this)) {
            if (backPressedOnce) {
                finishAffinity();
            } else {
                backPressedOnce = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                // Example: a press at 0 s shows the toast and a press at 1.5 s calls
                // finishAffinity. A press at 2.5 s finds the flag cleared and shows the toast
                // again.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        backPressedOnce = false;

                    }
                }, 2000);

            }

        } else {
            Intent intent = new Intent(this, BackActivity.class);
            // fbInt true makes BackActivity request its interstitial. Finishing here means
            // BackActivity's no button restarts from StartActivity rather than returning to this
            // screen.
            intent.putExtra("fbInt", true);
            startActivity(intent);
            finish();
        }
    }
}

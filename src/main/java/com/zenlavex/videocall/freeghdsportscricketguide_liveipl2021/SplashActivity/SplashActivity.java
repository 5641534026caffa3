/*
 * Runs the launch screen on top of ADS_SplashActivity. It sets the title font, starts OneSignal
 * push from manifest metadata, reads the version code and prepares a retry dialog that a delayed
 * ConnectionCheckTask handles. It then builds a config URL from a decrypted base, the package
 * name, a hash of the signing certificate, a per-day visit code and a fixed token, and posts it
 * through a Volley queue. The response and error listeners share the retry dialog and the
 * UpdateCallback, whose three branches show an install dialog, show an update dialog, or continue
 * to StartActivity behind an interstitial.
 */
package com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity;

import ads.AdManager;
import ads.ConfigErrorListener;
import ads.ConfigResponseListener;
import ads.ConnectionCheckTask;
import ads.CryptoHelper;
import ads.InterstitialListener;
import ads.RetryClickListener;
import ads.UpdateCallback;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OneSignal;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AppOpenManager;
import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.R;

import listeners.InstallClickListener;
import listeners.UpdateClickListener;

import java.io.File;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class SplashActivity extends ADS_SplashActivity {
    public TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(1024, 1024);
        textView = (TextView) findViewById(R.id.text);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "splash_font.otf");
        textView.setTypeface(typeface);

        // The builder is parked in OneSignal.mInitBuilder and its context is taken back with the
        // field cleared. init is then called directly with values from the manifest metadata and
        // the builder's handlers.
        OneSignal.Builder builder = new OneSignal.Builder(this, null);
        OneSignal.OSInFocusDisplayOption displayOption = OneSignal.OSInFocusDisplayOption.Notification;

        builder.mDisplayOption = displayOption;
        builder.mUnsubscribeWhenNotificationsAreDisabled = true;
        OneSignal.mInitBuilder = builder;
        Context context = builder.mContext;
        builder.mContext = null;
        try {
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;

            // Values longer than four characters lose their first four: one of length 7 keeps its
            // last 3, while one of length 4 or less passes unchanged.
            String str = bundle.getString("onesignal_google_project_number");
            if (str != null && str.length() > 4) {
                str = str.substring(4);
            }
            String oneSignalAppId = bundle.getString("onesignal_app_id");

            OneSignal.Builder handler = OneSignal.mInitBuilder;
            OneSignal.init(context, str, oneSignalAppId, handler.mNotificationOpenedHandler, handler.mNotificationReceivedHandler);
        } catch (Throwable throwable) {
            // Any Throwable, including one from a null metadata bundle, is only logged, and
            // startup goes on without push setup.
            throwable.printStackTrace();
        }

        int secondTime;
        PackageManager pm = getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            // The installed version code, or 0 when the lookup fails, goes to
            // ConfigResponseListener below as secondTime.
            secondTime = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            secondTime = 0;
        }

        // One callback object with three outcomes: a dialog sending the user to a new app, a
        // dialog asking for an update, or continuing to StartActivity through an interstitial. It
        // is handed to the retry listener and to both request listeners.
        UpdateCallback installNewApp = new UpdateCallback() {
            @Override
            public void onRedirect(String url) {
                Log.e("my_log", "onRedirect: " + url);
                final Dialog dialog = new Dialog(SplashActivity.this);
                // The dialog is not cancelable, so back and outside touches cannot dismiss it.
                dialog.setCancelable(false);
                View view = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(view);
                TextView update = view.findViewById(R.id.update);
                TextView title = view.findViewById(R.id.txt_title);
                TextView txt_decription = view.findViewById(R.id.txt_decription);
                title.setText("Install our new app now and enjoy");
                update.setText("Install Now");
                txt_decription.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");


                update.setOnClickListener(new InstallClickListener(SplashActivity.this, url));
                if (Build.VERSION.SDK_INT >= 21) {
                    dialog.create();
                }
                dialog.show();
                Window window = dialog.getWindow();
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height
                // fitted to the content. The transparent ColorDrawable lets the inflated layout
                // draw its own background.
                window.setLayout(-1, -2);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            @Override
            public void onUpdate(String url) {
                Log.e("my_log", "onUpdate: " + url);
                final Dialog dialog = new Dialog(SplashActivity.this);
                dialog.setCancelable(false);
                View view = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(view);
                TextView update = view.findViewById(R.id.update);
                TextView title = view.findViewById(R.id.txt_title);
                TextView txt_decription = view.findViewById(R.id.txt_decription);
                title.setText("Update our new app now and enjoy");
                update.setText("Update Now");
                txt_decription.setText("");
                txt_decription.setVisibility(View.GONE);

                update.setOnClickListener(new UpdateClickListener(SplashActivity.this, url));
                if (Build.VERSION.SDK_INT >= 21) {
                    dialog.create();
                }
                dialog.show();
                Window window = dialog.getWindow();
                window.setLayout(-1, -2);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            @Override
            public void onContinue() {

                AppOpenManager appOpenManager = new AppOpenManager();
                Intent mainIntent = new Intent(SplashActivity.this, StartActivity.class);
                AdManager adManager = AdManager.getInstance(SplashActivity.this);
                String interstitialId = AdManager.admobInterstitialId;
                // Load the interstitial; its listener opens the start screen.
                InterstitialAd interstitialAd = new InterstitialAd(SplashActivity.this);
                interstitialAd.setAdUnitId(interstitialId);
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                interstitialAd.loadAd(requestBuilder.build());
                // InterstitialListener gets the StartActivity intent and the ad itself; the
                // listener is attached after loadAd has been called.
                interstitialAd.setAdListener(new InterstitialListener(adManager, mainIntent, SplashActivity.this, interstitialAd));
            }
        };

        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.retry_layout, null);
        dialog.setContentView(view);
        TextView retry_buttton = (TextView) view.findViewById(R.id.retry_buttton);


        SharedPreferences prefs = getSharedPreferences("ad_pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        ADS_SplashActivity.t = prefs.getBoolean("need_internet", ADS_SplashActivity.t);
        // The retry dialog is shown here only when t() returns false and need_internet is true.
        // That flag is read from ad_pref, with the current ADS_SplashActivity.t as its default.
        if (!t()) {
            if (ADS_SplashActivity.t) {
                this.s = false;
                dialog.show();
            }
        }

        // AdManager.prefs is assigned here, before the reads below, to the prefs file named after
        // the package; the first-run and date keys also live in it.
        AdManager.prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        boolean AppOpenStatus = AdManager.prefs.getBoolean("app_AppOpenAdStatus",false);
        String AppOpenID = AdManager.prefs.getString("AppOpenID","");
        // t() is called, its result unused, only when the app-open ad is enabled and has a
        // non-empty ID.
        if (AppOpenStatus){
            if (!AppOpenID.isEmpty()) {
               t();
            }
        }

        dialog.dismiss();

        r = new Handler();
        // ConnectionCheckTask runs once after 1000 ms on handler r, holding the retry dialog and
        // button; it is also kept in q.
        r.postDelayed(q = new ConnectionCheckTask(this, retry_buttton, this, dialog), 1 * 1000);


        retry_buttton.setOnClickListener(new RetryClickListener(SplashActivity.this,installNewApp));


/* update app process calling here*/
        Calendar calendar = Calendar.getInstance();
        // The day is taken in the fixed Asia/Calcutta zone with US month names, so the stored date
        // string compares equal on the same day in that zone whatever the device settings.
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        SimpleDateFormat dft = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String currentdate = dft.format(calendar.getTime());
        String firsttime = AdManager.prefs.getString("firsttime", "true");

        SharedPreferences.Editor editor1 = AdManager.prefs.edit();
        int frequency = 13421;
        // The code depends on the kind of visit. For example, the first launch ever stores day D
        // and sends 13421, and a later launch on day D sends 87332. The first launch on day D+1
        // stores that day and sends 26894.
        if (firsttime.equals("true")) {
            editor1.putString("date", currentdate).apply();
            editor1.putString("firsttime", "false").apply();
            frequency = 13421;
        } else if (!currentdate.equals(AdManager.prefs.getString("date", ""))) {
            editor1.putString("date", currentdate).apply();
            frequency = 26894;
        } else {
            frequency = 87332;
        }

        try {
          // If decrypt throws, p keeps the value it held before and the parameters below are
          // appended to it.
          p=  CryptoHelper.decrypt("B34C10C44ACAE3C781A455B528D8E3ED0BE2898A52E48E33430B1DF14A36B67271934CA0BE8DEB06B6A8CEF3076B25D539CF30144E16B31FD4EA4E5424794582");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Query parameters are appended in a fixed order: package name, signing hash, frequency
        // code, then a constant token.
        p=  p + "?PHSUGSG6783019KG=" + getPackageName();
        String sha1 = null;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures.length > 0) {
                Signature signature = signatures[0];
                // "SHA" selects SHA-1, and only the first signature is hashed. The Base64 digest
                // has + replaced by * so it is not read as a space in the query string. On any
                // failure sha1 stays null and the text null is sent.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                sha1 = android.util.Base64.encodeToString(md.digest(), android.util.Base64.NO_WRAP).replace("+", "*");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        p=  p + "&AFHJNTGDGD563200K=" + sha1;
        p=   p + "&DTNHGNH7843DFGHBSA=" + frequency;
        p=   p + "&DBMNBXRY4500991G=" + "TRSOFTAG82382I";

        BasicNetwork network = new BasicNetwork(new HurlStack());
        File cacheDir = new File(getCacheDir(), "volley");
        // The queue is built by hand from an HTTP stack and a disk cache in a volley folder under
        // the app cache dir; requests dispatch only once it is started.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);

        // Start the cache and network dispatchers.
        queue.start();


        // Method 1 is Volley's POST, sent with no JSON body. The response listener gets the
        // ad_pref editor, the retry dialog and button, the update callback, the app-open settings
        // and the version code.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(1, p,
                null, new ConfigResponseListener(this, editor, dialog, retry_buttton, this, installNewApp, AppOpenStatus, AppOpenID, secondTime),
                new ConfigErrorListener(this, dialog, retry_buttton, this, installNewApp));
        // Uncached, the request skips the cache queue and goes straight to the network queue,
        // so a cached config response is never reused.
        jsObjRequest.setShouldCache(false);
        queue.add(jsObjRequest);
    }
}

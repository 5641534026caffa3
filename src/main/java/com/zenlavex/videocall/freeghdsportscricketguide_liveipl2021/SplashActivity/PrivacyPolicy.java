/*
 * Displays the privacy policy page in a full-screen WebView, with JavaScript on and the page
 * fitted to the screen width. The address is AdManager.privacyPolicyUrl, or a fixed fallback when
 * that field is null or empty. Load errors appear as toasts, and the client decides which links
 * stay inside the view.
 */
package com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.SplashActivity;

import ads.AdManager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.R;

public class PrivacyPolicy extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_web);

        webView = findViewById(R.id.wvPrivacyPolicy);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // An initial scale of 1, together with overview mode and a wide viewport, starts the page
        // zoomed out to fit its full width.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            // This is the older overload that takes an error code, description and URL; the toast
            // shows the description as WebView gives it.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(PrivacyPolicy.this, description, Toast.LENGTH_SHORT).show();
            }

            // http and https links stay in the WebView. Any other scheme goes to an outside VIEW
            // intent; when no app handles it, a toast says so.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }

                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(PrivacyPolicy.this, "No app can open this link", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
        // Both null and the empty string fall back to the fixed address.
        if (AdManager.privacyPolicyUrl == null || AdManager.privacyPolicyUrl.isEmpty()) {
            webView.loadUrl("https://privacy-policy.example");
        } else {
            webView.loadUrl(AdManager.privacyPolicyUrl);
        }

    }
}

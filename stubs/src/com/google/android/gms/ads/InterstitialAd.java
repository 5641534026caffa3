// Stand-in for the Google Mobile Ads SDK's InterstitialAd under its shrunken names (c sets the
// unit id, a loads, b sets the listener). No ad service is reached: a load reports, on the main
// thread, that no ad was filled.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void c(String adUnitId) {
    }

    public void a(AdRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public void b(AdListener listener) {
        this.listener = listener;
    }

    /** Showing an ad closes it at once: there is nothing to show. */
    public void show() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}

package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * The config request failed: the retry dialog shows when the app needs the internet, else the
 * splash goes on.
 */
public class ConfigErrorListener implements Response.ErrorListener {
    private final Dialog retryDialog;
    private final UpdateCallback callback;

    public ConfigErrorListener(Context context, Dialog retryDialog, TextView retryButton, Activity activity, UpdateCallback callback) {
        this.retryDialog = retryDialog;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (ADS_SplashActivity.t) {
            retryDialog.show();
        } else {
            callback.onContinue();
        }
    }
}

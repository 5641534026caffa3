package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;

import utils.AppUtils;

/**
 * The splash's delayed check: offline while the app needs the internet, the retry dialog shows.
 */
public class ConnectionCheckTask implements Runnable {
    private final Context context;
    private final Dialog retryDialog;

    public ConnectionCheckTask(Context context, TextView retryButton, Activity activity, Dialog retryDialog) {
        this.context = context;
        this.retryDialog = retryDialog;
    }

    @Override
    public void run() {
        if (ADS_SplashActivity.t && !AppUtils.isNetworkAvailable(context)) {
            retryDialog.show();
        }
    }
}

package ads;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import utils.AppUtils;

/**
 * The retry dialog's button: online, the splash goes on; still offline, a toast says so and the
 * dialog stays.
 */
public class RetryClickListener implements View.OnClickListener {
    private final Activity activity;
    private final UpdateCallback callback;

    public RetryClickListener(Activity activity, UpdateCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.isNetworkAvailable(activity)) {
            callback.onContinue();
        } else {
            Toast.makeText(activity, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }
}

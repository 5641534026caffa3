package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Stores the config that the splash fetched, then calls exactly one of the callback's choices:
 * redirect when the config names a new app, update when its version is above the installed one,
 * else continue.
 */
public class ConfigResponseListener implements Response.Listener<JSONObject> {
    private final Context context;
    private final SharedPreferences.Editor editor;
    private final Dialog retryDialog;
    private final UpdateCallback callback;
    private final int versionCode;

    public ConfigResponseListener(Context context, SharedPreferences.Editor editor, Dialog retryDialog, TextView retryButton,
                                  Activity activity, UpdateCallback callback, boolean appOpenStatus, String appOpenId, int versionCode) {
        this.context = context;
        this.editor = editor;
        this.retryDialog = retryDialog;
        this.callback = callback;
        this.versionCode = versionCode;
    }

    @Override
    public void onResponse(JSONObject config) {
        editor.putBoolean("need_internet", config.optBoolean("need_internet", true)).apply();
        AdManager.getInstance(context).setConfig(config);
        retryDialog.dismiss();
        String redirectUrl = config.optString("redirect_url");
        if (!redirectUrl.isEmpty()) {
            callback.onRedirect(redirectUrl);
        } else if (config.optInt("version_code") > versionCode) {
            callback.onUpdate(config.optString("update_url"));
        } else {
            callback.onContinue();
        }
    }
}

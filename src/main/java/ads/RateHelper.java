package ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an app's store page, where it can be rated or installed.
 */
public class RateHelper {
    public static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    public static void rateApp(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + packageName)));
    }
}

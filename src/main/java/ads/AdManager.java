package ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The one ad manager of the app. It keeps what the config gives (ad flags and ids, native types,
 * the privacy address and the listed apps), shows interstitials and fills native slots.
 */
public class AdManager {
    public static final String FACEBOOK = "Facebookaudiencenetwork";

    public interface AdCallback {
        void onComplete();
    }

    private interface ItemMaker<T> {
        T make(JSONObject json);
    }

    private static AdManager instance;
    /** The app's own prefs, named after its package. */
    public static SharedPreferences prefs;
    public static int adsEnabled, admobEnabled, facebookEnabled;
    public static String admobInterstitialId = "", fbInterstitialId = "";
    public static String smallNativeType = "", largeNativeType = "", nativeType = "";
    public static String privacyPolicyUrl;
    public static int nativeCount;
    private static ArrayList<AppItem> appList = new ArrayList<>(), adAppList = new ArrayList<>();
    private static ArrayList<MoreApp> moreApps = new ArrayList<>();

    public InterstitialAd admobInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public boolean admobLoaded, fbLoaded;
    public String nativePlatform = "";
    public ArrayList<String> platformList = new ArrayList<>();
    private AdCallback pendingCallback;

    public static AdManager getInstance(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /** Stores the config: the prefs keys that the screens read, the ad fields and the app lists. */
    public void setConfig(JSONObject config) {
        prefs.edit()
                .putInt("app_howShowAd", config.optInt("app_howShowAd"))
                .putString("app_adPlatformSequence", config.optString("app_adPlatformSequence"))
                .putString("app_alernateAdShow", config.optString("app_alernateAdShow"))
                .putBoolean("app_AppOpenAdStatus", config.optBoolean("app_AppOpenAdStatus"))
                .putString("AppOpenID", config.optString("AppOpenID"))
                .apply();
        adsEnabled = config.optInt("ads_enabled");
        admobEnabled = config.optInt("admob_enabled");
        facebookEnabled = config.optInt("facebook_enabled");
        admobInterstitialId = config.optString("admob_interstitial_id");
        fbInterstitialId = config.optString("fb_interstitial_id");
        smallNativeType = config.optString("small_native_type");
        largeNativeType = config.optString("large_native_type");
        nativeType = config.optString("native_type");
        privacyPolicyUrl = config.optString("privacy_policy_url");
        appList = items(config.optJSONArray("exit_apps"), AppItem::new);
        adAppList = items(config.optJSONArray("ad_apps"), AppItem::new);
        moreApps = items(config.optJSONArray("more_apps"), MoreApp::new);
    }

    private static <T> ArrayList<T> items(JSONArray array, ItemMaker<T> maker) {
        ArrayList<T> items = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(maker.make(array.optJSONObject(i)));
        }
        return items;
    }

    /** The apps that the exit screen lists. */
    public List<AppItem> getAppList() {
        return appList;
    }

    /** The apps that the home screen's card advertises. */
    public List<AppItem> getAdAppList() {
        return adAppList;
    }

    public List<MoreApp> getMoreApps() {
        return moreApps;
    }

    /**
     * Shows the loaded interstitial of the platform (Audience Network when named, else AdMob);
     * callback runs once it is dismissed, or at once when ads are off or no ad is loaded.
     */
    public void showInterstitial(Activity activity, AdCallback callback, int count, String platform) {
        boolean facebook = FACEBOOK.equals(platform);
        if (adsEnabled == 0 || !(facebook ? fbLoaded && facebookEnabled == 1 : admobLoaded && admobEnabled == 1)) {
            callback.onComplete();
            return;
        }
        pendingCallback = callback;
        if (facebook) {
            fbLoaded = false;
            fbInterstitial.show();
        } else {
            admobLoaded = false;
            admobInterstitial.show();
        }
    }

    /** Called by the interstitials' listeners when the shown ad is dismissed. */
    public void onInterstitialDismissed() {
        AdCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Fills the container through the first platform of the config's order: mode 0 takes the
     * sequence, mode 1 rotates the alternate list by nativeCount and falls back on the sequence;
     * Unity is never asked. Nothing is asked while ads are off.
     */
    public void showNativeAd(ViewGroup container, String placement, String type) {
        if (adsEnabled == 0) {
            return;
        }
        nativeCount++;
        String sequence = prefs.getString("app_adPlatformSequence", "");
        String alternate = prefs.getString("app_alernateAdShow", "");
        platformList = new ArrayList<>();
        int howShowAd = prefs.getInt("app_howShowAd", 0);
        if (howShowAd == 0 && !sequence.isEmpty()) {
            platformList.addAll(Arrays.asList(sequence.split(",")));
        } else if (howShowAd == 1 && !alternate.isEmpty()) {
            String[] platforms = alternate.split(",");
            platformList.add(platforms[nativeCount % platforms.length]);
            for (String platform : sequence.split(",")) {
                if (!platform.equals(platformList.get(0))) {
                    platformList.add(platform);
                }
            }
        }
        platformList.removeIf(platform -> platform.equalsIgnoreCase("Unity"));
        if (!platformList.isEmpty()) {
            showNativeByPlatform(platformList.get(0), container);
        }
    }

    /** Asks the platform for a native ad; the stand-in SDKs fill none, so the slot stays empty. */
    public void showNativeByPlatform(String platform, ViewGroup container) {
        nativePlatform = platform;
        container.removeAllViews();
    }
}

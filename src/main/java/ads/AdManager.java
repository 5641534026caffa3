package ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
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
     * Fills the container through the first platform of the config's order, as the exit screen
     * and the guide screens ask.
     */
    public void showNativeAd(ViewGroup container, String placement, String type) {
        // When adsEnabled is 0, no native ad is requested and nativeCount is not advanced.
        if (adsEnabled != 0) {
            nativeCount++;
            int howShowAd = prefs.getInt("app_howShowAd", 0);
            String platformSequence = prefs.getString("app_adPlatformSequence", "");
            String alternatePlatforms = prefs.getString("app_alernateAdShow", "");
            platformList = new ArrayList<>();
            // Mode 0 uses the configured sequence as it is. Mode 1 rotates the first platform by
            // nativeCount modulo the alternate list length: a count of 5 over 3 platforms picks
            // index 2. Any other mode, or an empty list, leaves platformList empty, so no ad is
            // shown.
            if (howShowAd == 0 && !platformSequence.isEmpty()) {
                String[] platforms = platformSequence.split(",");
                for (int i = 0; i < platforms.length; i++) {
                    platformList.add(platforms[i]);
                }
            } else if (howShowAd == 1 && !alternatePlatforms.isEmpty()) {
                String[] platforms = alternatePlatforms.split(",");
                for (int i = 0; i <= 10; i++) {
                    if (nativeCount % platforms.length == i) {
                        platformList.add(platforms[i]);
                    }
                }
                // After the rotated pick, every sequence entry except the one already at index 0
                // is appended as a fallback.
                String[] sequence = platformSequence.split(",");
                for (int i = 0; i < sequence.length; i++) {
                    if (platformList.size() != 0 && !platformList.get(0).equals(sequence[i])) {
                        platformList.add(sequence[i]);
                    }
                }
            }
            // Entries named Unity, in any case, are dropped before the choice, so native ads are
            // never requested from that platform here.
            for (int i = 0; i < platformList.size(); i++) {
                if (platformList.get(i).equalsIgnoreCase("Unity")) {
                    platformList.remove(i);
                }
            }
            // Only the first remaining platform is asked to show an ad.
            if (platformList.size() != 0) {
                showNativeByPlatform(platformList.get(0), container);
            }
        }
    }

    /** Asks the platform for a native ad; the stand-in SDKs fill none, so the slot stays empty. */
    public void showNativeByPlatform(String platform, ViewGroup container) {
        nativePlatform = platform;
        container.removeAllViews();
    }
}

package ads;

import org.json.JSONObject;

/**
 * One app that the config lists: its name, its icon's address and its package on the store.
 */
public class AppItem {
    public final String name, iconUrl, packageName;

    public AppItem(JSONObject json) {
        name = json.optString("name");
        iconUrl = json.optString("icon");
        packageName = json.optString("package");
    }
}

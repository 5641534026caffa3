package ads;

import org.json.JSONObject;

/**
 * An app of the start screen's "more apps" grid.
 */
public class MoreApp extends AppItem {
    public MoreApp(JSONObject json) {
        super(json);
    }
}

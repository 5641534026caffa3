package ads;

/**
 * What the splash does once the config has decided: move users to a new app, ask for an update,
 * or go on.
 */
public interface UpdateCallback {
    void onRedirect(String url);

    void onUpdate(String url);

    void onContinue();
}

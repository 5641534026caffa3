// Stand-in for AndroidX Browser's CustomTabsIntent: a VIEW intent that carries the toolbar colour.
package androidx.browser.customtabs;

import android.content.Intent;

public class CustomTabsIntent {
    public final Intent intent;

    CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    public static class Builder {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        public Builder setToolbarColor(int color) {
            intent.putExtra("toolbar_color", color);
            return this;
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(intent);
        }
    }
}

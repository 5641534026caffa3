// Stand-in for AndroidX AppCompat's AppCompatActivity (its AAR needs resources that Debian's aapt
// can't link): a plain Activity, which is all that the app's screens use of it.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}

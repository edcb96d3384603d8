// Stand-in for androidx AppCompat's AppCompatActivity: a plain framework Activity.
// MainActivity uses only members that android.app.Activity already has.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}

// Stand-in for androidx AppCompat's AppCompatActivity: a plain framework Activity.
// MainActivity uses only members that android.app.Activity already has; Chat also uses the
// back-press dispatcher of androidx's ComponentActivity.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class AppCompatActivity extends Activity {

    // The back-press dispatcher Chat registers its callback with (androidx ComponentActivity's).
    private final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(super::onBackPressed);

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /** A back press runs the enabled callback, if any; otherwise the Activity's own handling. */
    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }
}

// Stand-in for androidx Activity's OnBackPressedDispatcher: a back press goes to the most
// recently added enabled callback, or, with none, to the activity's own back handling.
package androidx.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class OnBackPressedDispatcher {

    private final Runnable fallback;
    private final List<OnBackPressedCallback> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** The owner is the activity that owns this dispatcher, so the callback lives as long as it. */
    public void addCallback(Activity owner, OnBackPressedCallback callback) {
        callbacks.add(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}

// Stand-in for androidx Activity's OnBackPressedCallback: handles the back press while enabled.
package androidx.activity;

public abstract class OnBackPressedCallback {

    final boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}

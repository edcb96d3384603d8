// Stand-in for UMP's ConsentForm: a consent form that can be shown. The stand-in platform has
// none, so nothing implements this.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener onDismissed);
}

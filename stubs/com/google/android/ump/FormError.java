// Stand-in for UMP's FormError: why a consent request or form failed. MainActivity only receives it.
package com.google.android.ump;

public final class FormError {
    FormError() {
    }
}

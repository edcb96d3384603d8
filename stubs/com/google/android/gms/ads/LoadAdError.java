// Stand-in for Google Mobile Ads' LoadAdError: the error given when an ad request is not filled.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}

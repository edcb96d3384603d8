// Stand-in for Google Mobile Ads' FullScreenContentCallback: events of a shown full-screen ad.
// The no-fill stand-in never shows an ad, so none of these is ever called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}

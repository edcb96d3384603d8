// Stand-in for AdColony's AdColonyInterstitialListener: told whether an interstitial request was
// filled, and about the life of a shown interstitial.
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {
    public void onRequestFilled(AdColonyInterstitial ad) {
    }

    public void onRequestNotFilled(AdColonyZone zone) {
    }

    public void onOpened(AdColonyInterstitial ad) {
    }

    public void onExpiring(AdColonyInterstitial ad) {
    }

    public void onClosed(AdColonyInterstitial ad) {
    }
}

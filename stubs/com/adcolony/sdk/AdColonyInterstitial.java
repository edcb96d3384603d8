// Stand-in for AdColony's AdColonyInterstitial: a filled interstitial that can be shown. The
// stand-in SDK never fills a request, so none is ever created.
package com.adcolony.sdk;

public abstract class AdColonyInterstitial {
    public abstract boolean show();
}

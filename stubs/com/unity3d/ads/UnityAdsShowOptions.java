// Stand-in for Unity Ads' UnityAdsShowOptions: the (empty) options of a show call.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}

// Stand-in for AdColony's AdColonyZone: the ad zone a request was made for. MainActivity only receives it.
package com.adcolony.sdk;

public final class AdColonyZone {
    AdColonyZone() {
    }
}

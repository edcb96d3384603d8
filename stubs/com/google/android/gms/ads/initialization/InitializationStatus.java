// Stand-in for Google Mobile Ads' InitializationStatus: passed to the init listener; MainActivity reads nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

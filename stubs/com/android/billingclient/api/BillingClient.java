// Stand-in for Play Billing's BillingClient: answers as for a user who has not paid.
// The connection and the product (Sku) query succeed; the purchase flow ends with no purchase
// (USER_CANCELED). Every answer is posted on the main looper, as the real client answers later.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        /**
         * Nothing is kept: Play Billing's build throws unless this was called; this stub's build
         * never checks.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Gives a product for every requested id, ignoring type and connection state; Play Billing
     * returns only the products it finds.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            found.add(new SkuDetails(sku));
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The user leaves the purchase screen without paying.
        mainHandler.post(() -> purchasesListener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    /**
     * Every acknowledgement gets OK, whatever the token; Play Billing answers for the actual
     * purchase.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }
}

package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for Play Billing's BillingClient (com.android.billingclient:billing 2.x, not served),
 * which binds to the Play Store's billing service. This one binds to nothing and answers unpaid:
 * the connection comes up at once, product queries find no products, the purchase flow reports
 * the item unavailable, and queryPurchases returns only the purchases a test has recorded with
 * addPurchaseForTest (none otherwise). Listeners are called on the main thread.
 */
public class BillingClient {

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public static class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * This does nothing, and build() never checks that it was called, while the library's 2.x
         * build() throws when pending purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    // Purchases recorded by tests, kept with their product type
    private static final List<Purchase> inAppPurchases = new ArrayList<>();
    private static final List<Purchase> subscriptionPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * For tests only: records a purchase the stand-in store then reports as owned.
     */
    public static synchronized void addPurchaseForTest(String skuType, Purchase purchase) {
        (SkuType.SUBS.equals(skuType) ? subscriptionPurchases : inAppPurchases).add(purchase);
    }

    /**
     * For tests only: forgets every recorded purchase.
     */
    public static synchronized void clearPurchasesForTest() {
        inAppPurchases.clear();
        subscriptionPurchases.clear();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The client becomes ready at once without binding to any service, so the listener always gets
     * OK and a lost connection is never reported.
     */
    public void startConnection(final BillingClientStateListener listener) {
        ready = true;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            }
        });
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Only SUBSCRIPTIONS counts as supported, and the store is never asked, unlike the library.
     */
    public BillingResult isFeatureSupported(String feature) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
        }
        return FeatureType.SUBSCRIPTIONS.equals(feature)
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Unknown feature: " + feature);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final BillingResult result = ready
                ? result(BillingResponseCode.ITEM_UNAVAILABLE, "No product can be bought here.")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
        post(new Runnable() {
            @Override
            public void run() {
                purchasesUpdatedListener.onPurchasesUpdated(result, null);
            }
        });
        return result;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected."), null);
        }
        if (TextUtils.isEmpty(skuType)) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.DEVELOPER_ERROR, "SKU type can't be empty."), null);
        }
        synchronized (BillingClient.class) {
            List<Purchase> recorded = SkuType.SUBS.equals(skuType) ? subscriptionPurchases : inAppPurchases;
            return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), new ArrayList<>(recorded));
        }
    }

    /**
     * The params are ignored, so a connected client always gets an empty list where the library
     * returns the store's products.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final BillingResult result = ready
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
        post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(result, ready ? new ArrayList<SkuDetails>() : null);
            }
        });
    }

    /**
     * Acknowledging changes nothing that was recorded, so a test purchase's isAcknowledged still
     * reads its own JSON, unlike the store, which marks the purchase acknowledged.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        final BillingResult result = answerFor(params.getPurchaseToken(), false);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledgePurchaseResponse(result);
            }
        });
    }

    public void consumeAsync(ConsumeParams params, final ConsumeResponseListener listener) {
        final String token = params.getPurchaseToken();
        final BillingResult result = answerFor(token, true);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeResponse(result, token);
            }
        });
    }

    // OK for a recorded purchase (removed when consumed), ITEM_NOT_OWNED for any other token
    private BillingResult answerFor(String token, boolean consume) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
        }
        if (TextUtils.isEmpty(token)) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "Please provide a valid purchase token.");
        }
        synchronized (BillingClient.class) {
            for (List<Purchase> recorded : new List[]{inAppPurchases, subscriptionPurchases}) {
                for (Iterator<Purchase> it = recorded.iterator(); it.hasNext(); ) {
                    if (token.equals(it.next().getPurchaseToken())) {
                        if (consume) {
                            it.remove();
                        }
                        return result(BillingResponseCode.OK, "");
                    }
                }
            }
        }
        return result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}

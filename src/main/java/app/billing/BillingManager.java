/*
 * Wraps the Play Billing client to connect, load product details for subscription and in-app
 * product ids, start purchases, and track owned purchases for a Registry listener. Almost every
 * operation is wrapped in a Runnable that runs at once when the connected flag is set, or
 * otherwise is passed to startConnection to run after a successful setup. A successful first
 * connection triggers a chained detail query (subscriptions, then in-app, into one shared map) and
 * a purchase query. Results flow into processPurchases, which keeps the purchased list, notifies
 * the listener and acknowledges anything not yet acknowledged. Every setup result and failed
 * purchase update is also routed through handleBillingError.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;

import com.velrobex.southafricacalendar.R;
import data.ChangeListener;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Registered as the client's PurchasesUpdatedListener in the constructor, so purchase-flow results
 * arrive in onPurchasesUpdated.
 */
public class BillingManager implements PurchasesUpdatedListener {
    public BillingClient billingClient;
    /**
     * Accumulates only purchases in the purchased state; processPurchases appends and
     * queryPurchases2 clears it first, so a full query replaces rather than duplicates the list.
     */
    public final List<Purchase> purchases = new ArrayList<>();
    /**
     * Set to true only after a setup result with code 0; every "run now or connect first" branch
     * depends on this flag rather than on the client's own readiness.
     */
    public boolean connected;
    public Registry listener;
    public Context context;
    public Set<String> tokensToBeConsumed;
    public List<String> subscriptionSkus, inAppSkus;


    /**
     * Connects straight away. A null context is rejected with IllegalArgumentException only after
     * the fields are assigned. The sku lists are kept by reference and copied later, when details
     * are queried.
     */
    public BillingManager(Context context, List<String> subscriptions, List<String> inApp, Registry listener) {
        this.context = context;
        this.listener = listener;
        this.subscriptionSkus = subscriptions;
        this.inAppSkus = inApp;
        Timber.d("Creating Billing client.", new Object[0]);
        if (context != null) {
            // enablePendingPurchases lets the flow deliver purchases in the pending state, which
            // processPurchases logs but does not add to the owned list.
            this.billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();
            connect();
        } else {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
    }

    /**
     * Returns true only when the SUBSCRIPTIONS feature check gives response code 0 (OK). Any other
     * code is logged and reported to the listener as a localized error, so every caller that
     * checks this can surface that message.
     */
    public final boolean areSubscriptionsSupported2() {
        BillingClient client = this.billingClient;
        if (client == null) {
            Timber.d("Billing client was null and quitting", new Object[0]);
            return false;
        } else {
            BillingResult responseCode = client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
            // Null listener skips the report but still returns false below.
            if (responseCode.getResponseCode() != 0) {
                Timber.e("areSubscriptionsSupported() got an error response: " + responseCode.getResponseCode(), new Object[0]);
                if (this.listener != null) {
                    String err = this.context.getString(R.string.err_subscription_not_supported);
                    this.listener.reportError(err);
                }
            }

            return responseCode.getResponseCode() == 0;
        }
    }

    /**
     * Skips the connection when the client is already ready. A fresh setup runs onSetupSuccess,
     * which loads product details and purchases.
     */
    public final void connect() {
        Timber.d("connectToPlayBillingService", new Object[0]);
        if (!this.billingClient.isReady()) {
            this.startConnection(this::onSetupSuccess);
        }

    }

    /**
     * Each call made while disconnected starts its own connection attempt, so several queued
     * actions mean several startConnection calls.
     */
    public final void runWhenConnected(Runnable executeOnceConnected) {
        if (this.connected) {
            executeOnceConnected.run();
        } else {
            this.startConnection(executeOnceConnected);
        }

    }

    /**
     * The whole flow is gated on subscription support, so an in-app product cannot be bought when
     * that check fails; the error was already reported by the check.
     */
    public void purchase(Activity activity, SkuDetails skuDetails) {
        if (this.areSubscriptionsSupported2()) {
            ActivityRunnable runnable = new ActivityRunnable(this, skuDetails, activity);
            if (this.connected) {
                runnable.run();
            } else {
                this.startConnection(runnable);
            }

        }
    }

    /**
     * Acknowledgement result goes to the shared SingletonCallback instance rather than a
     * per-purchase listener.
     */
    public void acknowledgePurchase(Purchase purchase) {
        String token = purchase.getPurchaseToken();
        AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(token)
                .build();
        BillingClient client = this.billingClient;
        SingletonCallback callback = SingletonCallback.INSTANCE;
        client.acknowledgePurchase(acknowledgeParams, callback);
    }

    /**
     * Detail and purchase queries are started independently, and their results can arrive in
     * either order.
     */
    public void onSetupSuccess() {
        Timber.d("Setup successful. Querying inventory.", new Object[0]);
        this.querySkuDetailsSubs();
        this.queryPurchasesWhenReady();
    }

    /**
     * The caller supplies the listener that receives the consume result, for example a wrapper
     * that forwards to handleConsumeResponse.
     */
    public void consumeAsync(Purchase purchase, ConsumeResponseListener listener) {
        String token = purchase.getPurchaseToken();
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(token)
                .build();
        this.billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * The outcome is not returned here; it arrives later through onPurchasesUpdated.
     */
    public void launchBillingFlow(SkuDetails skuDetails, Activity activity) {
        Timber.d("Launching in-app purchase flow.", new Object[0]);
        BillingFlowParams.Builder paramsBuilder = BillingFlowParams.newBuilder();
        paramsBuilder.setSkuDetails(skuDetails);
        BillingFlowParams purchaseParams = paramsBuilder.build();
        this.billingClient.launchBillingFlow(activity, purchaseParams);
    }

    /**
     * Uses the synchronous queryPurchases, which reads the Play cache. Subscription purchases are
     * appended into the in-app result's list so that a single processPurchases call handles both.
     * For example, one in-app and two subscription purchases give a list of three.
     */
    public void queryPurchases2() {
        this.purchases.clear();
        Purchase.PurchasesResult purchasesResult = this.billingClient.queryPurchases("inapp");
        Purchase.PurchasesResult subscriptionResult;
        // The support check also reports an error to the listener when subscriptions are
        // unsupported.
        if (this.areSubscriptionsSupported2()) {
            subscriptionResult = this.billingClient.queryPurchases("subs");
            if (subscriptionResult != null && subscriptionResult.getPurchasesList() != null) {
                Timber.i("Querying subscriptions result code: " + subscriptionResult.getResponseCode() + " res: " + subscriptionResult.getPurchasesList().size());
            } else if (subscriptionResult == null) {
                Timber.i("subscriptionResult is NULL");
            } else if (subscriptionResult.getPurchasesList() == null) {
                Timber.i("subscriptionResult.getPurchasesList() is NULL");
            }

            if (subscriptionResult.getResponseCode() == 0) {
                if (subscriptionResult.getPurchasesList() != null && purchasesResult != null && purchasesResult.getPurchasesList() != null) {
                    purchasesResult.getPurchasesList().addAll(subscriptionResult.getPurchasesList());
                }
            } else {
                Timber.i("Got an error response trying to query subscription purchases");
            }
        } else if (purchasesResult.getResponseCode() == 0) {
            Timber.i("Skipped subscription purchases query since they are not supported");
        } else {
            Timber.i("queryPurchases() got an error response code: " + purchasesResult.getResponseCode());
        }

        // In-app purchases are still processed when the subscription query fails, because only the
        // merge is skipped.
        if (purchasesResult != null && purchasesResult.getPurchasesList() != null) {
            Timber.i("Local Query Purchase List Size: " + purchasesResult.getPurchasesList().size());
            this.processPurchases(purchasesResult.getPurchasesList());
        } else if (purchasesResult == null) {
            Timber.i("purchasesResult is NULL");
        } else if (purchasesResult.getPurchasesList() == null) {
            Timber.i("purchasesResult.getPurchasesList() is NULL");
        }

    }

    /**
     * Second step of the detail chain; its callback hands the listener the map already holding
     * subscription details. For example, with subscriptions A and B and in-app C all found, the
     * listener gets keys A, B and C.
     */
    public void querySkuDetailsInApp(List inAppSkus, final Map out) {
        SkuDetailsParams.Builder inAppBuilder = SkuDetailsParams.newBuilder();
        inAppBuilder.setSkusList(inAppSkus);
        inAppBuilder.setType("inapp");
        // The "inapp" label is only used in the failure log inside handleSkuDetailsResponse.
        this.querySkuDetailsInternal(out, inAppBuilder, "inapp", () -> {
            if(this.listener != null) {
                listener.onSkuDetailsRetrieved(out);
            }
        });
    }

    /**
     * Wraps the completion in LoadCallback with the label, map and follow-up, for
     * handleSkuDetailsResponse-style processing.
     */
    public void querySkuDetailsAsync(SkuDetailsParams.Builder builder, final String errMsg, final Map out, final Runnable callback) {
        BillingClient client = this.billingClient;
        LoadCallback loadCallback = new LoadCallback(errMsg, out, callback);
        client.querySkuDetailsAsync(builder.build(), loadCallback);
    }

    /**
     * Codes follow BillingClient.BillingResponseCode, for example 3 is BILLING_UNAVAILABLE, 5
     * DEVELOPER_ERROR, 7 ITEM_ALREADY_OWNED and -1 SERVICE_DISCONNECTED. Also called with every
     * setup result, so code 0 here is the normal path after connecting.
     */
    public final void handleBillingError(BillingResult billingResult) {

        switch (billingResult.getResponseCode()) {
            case 3:
            case 5:
                Timber.e("Billing unavailable. Make sure your Google Play app is setup correctly", new Object[0]);
                listener.reportGmsUnavailable();
                break;
            case 6:
                Timber.d("fatal error during API action", new Object[0]);
                break;
            case -2:
                Timber.d("Billing feature is not supported on your device", new Object[0]);
                break;
            case 8:
                Timber.d("Failure to consume since item is not owned", new Object[0]);
                break;
            // The item is already owned, so the same DelegatingRunnable used by
            // queryPurchasesWhenReady is run to refresh ownership.
            case 7:
                Timber.d("Failure to purchase since item is already owned", new Object[0]);
                DelegatingRunnable delegatingRunnable = new DelegatingRunnable(this);
                if (connected) {
                    delegatingRunnable.run();
                } else {
                    startConnection(delegatingRunnable);
                }
                break;
            case 4:
                Timber.d("Product is not available for purchase", new Object[0]);
                if (listener != null) {
                    String err = context.getString(R.string.error_occurred);
                    listener.reportError(err);
                }
                break;
            case 0:
                Timber.d("Setup successful!", new Object[0]);
                break;
            // The disconnect is reported, then connect reconnects only if the client is no longer
            // ready, and a successful setup reruns onSetupSuccess.
            case -1:
                if (listener != null) {
                    String err = context.getString(R.string.err_service_disconnected);
                    listener.reportError(err);
                }
                this.connect();
                break;
            case -3:
                Timber.d("Billing service timeout occurred", new Object[0]);
                break;
            case 1:
                Timber.d("User has cancelled Purchase!", new Object[0]);
                break;
            case 2:
                if (listener != null) {
                    String err = context.getString(R.string.network_error);
                    listener.reportError(err);
                }
                break;
            default:
                Timber.d("Billing unavailable. Please check your device", new Object[0]);
                listener.reportGmsUnavailable();
                break;
        }
    }

    /**
     * A null list with code 0 also goes to handleBillingError, where code 0 only logs.
     */
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Timber.d("onPurchasesUpdate() responseCode: " + billingResult.getResponseCode(), new Object[0]);
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            this.processPurchases(purchases);
        } else {
            this.handleBillingError(billingResult);
        }

    }

    /**
     * State 1 is PURCHASED and state 2 is PENDING in Purchase.PurchaseState. Only purchased items
     * are kept. The listener receives the whole accumulated list, not just this batch.
     */
    public final void processPurchases(List<Purchase> purchases) {
        if (purchases.size() > 0) {
            Timber.d("purchase list size: " + purchases.size(), new Object[0]);
        }

        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == 1) {
                Timber.d("Got a purchase: " + purchase, new Object[0]);
                this.purchases.add(purchase);
                continue;
            }
            if (purchase.getPurchaseState() == 2) {
                Timber.d("Received a pending purchase of SKU: " + purchase.getSku(), new Object[0]);
            }
        }

        if (this.listener != null) {
            this.listener.onPurchasesUpdated(this.purchases);
        } else {
            Timber.e("billingUpdatesListener is NULL", new Object[0]);
        }

        // Purchases that are not yet acknowledged get acknowledged once connected.
        for (Purchase purchase2 : purchases) {
            if (!purchase2.isAcknowledged()) {
                RequestRunnable acknowledgeRunnable = new RequestRunnable(this, purchase2);
                if (this.connected) {
                    acknowledgeRunnable.run();
                    continue;
                }
                this.startConnection(acknowledgeRunnable);
            }
        }
    }

    /**
     * Runs at once only if the connected flag is already set; otherwise it opens its own
     * connection.
     */
    public final void queryPurchasesWhenReady() {
        this.runWhenConnected(new DelegatingRunnable(this));
    }

    /**
     * The sku lists are copied so later changes to the caller's lists do not affect the queries. A
     * null list becomes an empty query.
     */
    public final void querySkuDetailsSubs() {
        ArrayList skuNames = new ArrayList<>();
        if (this.subscriptionSkus != null) {
            skuNames.addAll(this.subscriptionSkus);
        }

        ArrayList inAppSkuNames = new ArrayList<>();
        if (this.inAppSkus != null) {
            inAppSkuNames.addAll(this.inAppSkus);
        }

        // One map is shared by both steps so the final listener callback sees subscription and
        // in-app details together.
        final Map out = new HashMap<>();
        SkuDetailsParams.Builder subscriptionBuilder = SkuDetailsParams.newBuilder();
        subscriptionBuilder.setSkusList(new ArrayList<>(skuNames));
        subscriptionBuilder.setType("subs");
        // The in-app query is chained in the callback, so it starts only after the subscription
        // response has arrived, whether or not that response succeeded.
        this.querySkuDetailsInternal(out, subscriptionBuilder, "subs", () -> {
            this.querySkuDetailsInApp(inAppSkuNames, out);
        });
    }

    public final void querySkuDetailsInternal(Map<String, SkuDetails> out, SkuDetailsParams.Builder builder, String errMsg, Runnable callback) {
        OperationRunnable runnable = new OperationRunnable(this, builder, errMsg, out, callback);
        if (this.connected) {
            runnable.run();
        } else {
            this.startConnection(runnable);
        }
    }

    /**
     * Each call registers a new state listener. The success action runs before the result is
     * passed to handleBillingError, so with code 0 the action runs first and then "Setup
     * successful!" is logged.
     */
    public final void startConnection(Runnable executeOnSuccess) {
        BillingClient client = this.billingClient;
        BillingClientStateListener stateListener = new BillingClientStateListener() {
            public void onBillingSetupFinished(BillingResult billingResult) {
                Timber.d("Setup finished", new Object[0]);
                // A failed setup leaves the action unrun and not retried here; only code -1 leads
                // to a reconnect, through handleBillingError.
                if (billingResult.getResponseCode() == 0) {
                    BillingManager.this.connected = true;
                    Runnable runnable = executeOnSuccess;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                BillingManager.this.handleBillingError(billingResult);
            }
        };
        client.startConnection(stateListener);
    }

    /**
     * Maps the consume result onto the ChangeListener: code 0 calls onConsumeSuccess, and anything
     * else calls onFailure with the debug message wrapped in a Throwable.
     */
    public static void handleConsumeResponse(final ChangeListener listener, BillingResult billingResult, String token) {
        if (billingResult.getResponseCode() == 0) {
            Timber.d("onConsumeResponse, Purchase Token: " + token, new Object[0]);
            listener.onConsumeSuccess();

        } else {
            Timber.d("onConsumeResponse: " + billingResult.getDebugMessage(), new Object[0]);
            listener.onFailure(new Throwable(billingResult.getDebugMessage()));
        }
    }

    /**
     * Only logs the result; nothing is retried or reported to the listener.
     */
    public static void handleAcknowledgeResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            Timber.d("onAcknowledgePurchaseResponse: " + billingResult.getResponseCode(), new Object[0]);

        } else {
            Timber.d("onAcknowledgePurchaseResponse: " + billingResult.getDebugMessage(), new Object[0]);
        }

    }

    /**
     * The callback runs on success and failure alike, which keeps the subscription-to-in-app chain
     * moving even when one step fails. A successful empty result adds nothing, and the same sku
     * returned twice keeps the later SkuDetails.
     */
    public static void handleSkuDetailsResponse(String errMsg, Map out, Runnable callback, BillingResult billingResult, List skuDetailsList) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode != 0) {
            Timber.d("Unsuccessful query for type: " + errMsg + ". Error code: " + responseCode, new Object[0]);
        } else if (skuDetailsList != null && skuDetailsList.size() > 0) {
            for (SkuDetails skuDetails : (List<SkuDetails>) skuDetailsList) {
                out.put(skuDetails.getSku(), skuDetails);
            }
        }

        if (callback != null) {
            callback.run();
        } else if (out.size() == 0) {
            Timber.e("sku error: No SKU", new Object[0]);
        }

    }

}

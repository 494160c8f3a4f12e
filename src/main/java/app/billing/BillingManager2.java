/*
 * Holds the state of one purchase check or purchase flow (activity, sku and listeners) together
 * with the product details and owned purchases that the billing layer delivers through
 * onSkuDetailsRetrieved and onPurchasesUpdated. checkPurchase answers from the cached purchases by
 * verifying the RSA signature of the matching record against publicKey. It can only answer once
 * onPurchasesUpdated has run; before that it reports a failure. reportError and
 * reportGmsUnavailable send a result to the first non-null of callback, errorListener and
 * failureCallback. connect builds the shared BillingClient once on CalendarHelper.billingManager.
 * A waiting purchase is started when the product details arrive.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import data.ChangeListener;
import data.EventSink;
import data.ItemListCallback;
import data.OperationCallback;
import data.ResponseHandler;
import app.billing.sku.SkuDetails;
import com.velrobex.southafricacalendar.R;
import app.ui.removeads.PurchaseRemoveAdsListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class BillingManager2 implements EventSink, Registry {

    /**
     * Base64 text of an X.509 RSA public key, used to check purchase signatures; while it is null,
     * every check answers false.
     */
    public String publicKey;
    public Activity activity;
    public String sku;
    /**
     * Cast to PurchaseRemoveAdsListener wherever it is used, so only that type may be stored here.
     */
    public ResponseHandler errorListener;
    public ChangeListener failureCallback;
    public OperationCallback callback;

    /**
     * Replaced as a whole on each delivery; null until the first delivery, and cleared by
     * checkPurchase when no billing manager exists.
     */
    public Map<String, com.android.billingclient.api.SkuDetails> skuDetailsMap;
    /**
     * One-shot: cleared after it receives its first sorted list.
     */
    public ItemListCallback queryCallback;
    /**
     * Null means no history has arrived yet, which gives a failure; an empty list means nothing is
     * owned, which gives onComplete(false).
     */
    public List<Purchase> purchases;

    /**
     * Each call replaces the stored activity and sku, and clears the other two listeners, so later
     * errors reach only this callback. If a billing manager exists, exactly one of onComplete or
     * onFailure fires before the method returns.
     */
    public void checkPurchase(Activity activity, String sku, OperationCallback callback) {
        // Store references to the listeners
        this.activity = activity;
        this.sku = sku;
        errorListener = null;
        failureCallback = null;
        this.callback = callback;

        // If we never initialised
        if (CalendarHelper.billingManager == null) {
            CalendarHelper.showPicker(activity, this);

            this.skuDetailsMap = null;
            this.purchases = null;
            // Fails with the localized error text rather than guessing ownership.
            callback.onFailure(new Throwable(activity.getString(R.string.error_occurred)));
            return;
        }

        // Check if the user has bought this in-app product.
        if (purchases != null) {
            // Starts false, so each of these answers false: no matching record, a state other than
            // 1, a null key or signature, or a checked exception during verification.
            boolean checked = false;

            // Find matching in-app purchase history
            for (int j = 0; j < purchases.size(); j++) {
                // Only the first record with this sku is examined, because the loop always breaks
                // after it, whatever its state.
                if (purchases.get(j).getSku().equals(sku)) {
                    // Satisfied state
                    if (purchases.get(j).getPurchaseState() == 1) {
                        // verify signature
                        String inAppPurchaseData = purchases.get(j).getOriginalJson();
                        Timber.d("inAppPurchaseData: " + inAppPurchaseData, new Object[0]);
                        String signature = purchases.get(j).getSignature();

                        if(signature==null || publicKey == null) { // Can't verify signature. key or signature is null
                            checked = false;
                        }else {
                            try {
                                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                                // The key is Base64-decoded and parsed as an X.509
                                // SubjectPublicKeyInfo structure.
                                byte[] decodedKey = Base64.decode(publicKey, Base64.DEFAULT);
                                PublicKey key = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));

                                // The signature covers the UTF-8 bytes of the JSON exactly as
                                // received, so any re-encoding or reformatting of that text makes
                                // verification fail.
                                Signature sig = Signature.getInstance("SHA1withRSA");
                                sig.initVerify(key);
                                // Both branches give the same UTF-8 bytes; StandardCharsets is
                                // only available from API 19.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    sig.update(inAppPurchaseData.getBytes(StandardCharsets.UTF_8));
                                } else {
                                    sig.update(inAppPurchaseData.getBytes(Charset.forName("UTF-8")));
                                }
                                checked = sig.verify(Base64.decode(signature, Base64.DEFAULT));
                            }catch (RuntimeException runtimeException){
                                throw runtimeException;
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                    break; // Finished loop
                }
            }
            // Example: one record for this sku in state 1 with a valid signature gives
            // onComplete(true); an empty purchase list gives onComplete(false).
            callback.onComplete(checked);
            return;
        }

        // Process is running and we don't have user's purchase history yet. Let user know.
        callback.onFailure(new Throwable("Getting user purchase history..."));
        return;
    }

    /**
     * Priority: callback first, then errorListener, then failureCallback; if all three are null,
     * the message is dropped.
     */
    public void reportError(String message) {
        if (callback != null) {
            callback.onFailure(new Throwable(message));
        } else if (errorListener != null) {
            ((PurchaseRemoveAdsListener) errorListener).onPurchaseFailed(new Throwable(message));
        }else if(failureCallback !=null){
            failureCallback.onFailure(new Throwable(message));
        }
    }

    /**
     * Clears only the listeners and activity; sku and the cached details and purchases are kept
     * for the next check.
     */
    public void release() {
        if (CalendarHelper.billingManager != null) {
            activity = null;
            errorListener = null;
            callback = null;
            failureCallback = null;
        }
    }

    /**
     * A checking caller sees a plain "not owned" answer here, not a failure, while purchase
     * listeners get a failure.
     */
    public void reportGmsUnavailable() {
        if (callback != null) {
            callback.onComplete(false);
        } else if (errorListener != null) {
            ((PurchaseRemoveAdsListener) errorListener).onPurchaseFailed(new Throwable("GMS not available."));
        }else if(failureCallback !=null){
            failureCallback.onFailure(new Throwable("GMS not available."));
        }
    }

    /**
     * The activity argument is not used. CalendarHelper.billingManager must already be set,
     * because it is dereferenced without a check. Later calls do nothing while the client exists.
     */
    public void connect(Activity activity) {
        // Create the billing client once and start connecting
        BillingManager billingManager = CalendarHelper.billingManager;
        if (billingManager.billingClient == null) {
            Context context = billingManager.context;
            if (context == null) {
                // Thrown before the client is assigned, so a later call can try again.
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            // Registers the billing manager itself as the purchases listener for the new client.
            billingManager.billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(billingManager).build();
            billingManager.connect();
        }
    }

    @Override
    public void onSkuDetailsRetrieved(Map<String, com.android.billingclient.api.SkuDetails> products) {
        // Add product details to the map.
        skuDetailsMap = products;
        Timber.d("onSkuDetailsRetrieved: "+" size: "+products.size()+"  json: "+products.toString(), new Object[0]);

        // Send the product list to the waiting listener
        if(queryCallback !=null){
            // Entries with null values are skipped; a type of "subs" (in any letter case) marks
            // the item as a subscription.
            List<SkuDetails> items = new ArrayList<>();
            for (Map.Entry<String, com.android.billingclient.api.SkuDetails> entry : products.entrySet()) {
                if (entry.getValue() != null) {
                    items.add(new SkuDetails(
                            entry.getValue().getSku(),
                            entry.getValue().getType().equalsIgnoreCase("subs"),
                            entry.getValue().getPrice(),
                            entry.getValue().getPriceAmountMicros(),
                            entry.getValue().getPriceCurrencyCode(),
                            entry.getValue().getOriginalPrice(),
                            entry.getValue().getOriginalPriceAmountMicros(),
                            entry.getValue().getTitle(),
                            entry.getValue().getDescription(),
                            entry.getValue().getSubscriptionPeriod(),
                            entry.getValue().getFreeTrialPeriod(),
                            entry.getValue().getIntroductoryPrice(),
                            entry.getValue().getIntroductoryPriceAmountMicros(),
                            entry.getValue().getIntroductoryPricePeriod(),
                            entry.getValue().getIntroductoryPriceCycles()));
                }
            }
            // Uses SkuDetails.compareTo: in-app products come before subscriptions, and the
            // cheaper comes first within each kind. Example: subs at 1,000,000 micros, in-app at
            // 3,000,000 and in-app at 2,000,000 are ordered 2,000,000 in-app, then 3,000,000
            // in-app, then the subscription.
            Collections.sort(items);
            queryCallback.onListLoaded(items);
            queryCallback =null;
        }



        // Check if we can make purchase now
        if(activity!=null && !activity.isDestroyed() && !activity.isFinishing() && errorListener!=null) {
            if(!TextUtils.isEmpty(sku)) {
                // skuDetailsMap is the map just received, so a sku missing from this delivery
                // fails at once with "Product not available."
                if(skuDetailsMap.containsKey(sku)) {
                    BillingManager billingManager = CalendarHelper.billingManager;
                    if(billingManager != null)
                        billingManager.purchase(activity, skuDetailsMap.get(sku));
                }else
                    ((PurchaseRemoveAdsListener) errorListener).onPurchaseFailed(new Throwable("Product not available."));
            }
        }
    }

    /**
     * Keeps the owned purchases for checkPurchase. When the sku a purchase listener waits for is
     * among them, the listener hears of it only after checkPurchase has verified the record.
     */
    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        // Stored before the scan so the checkPurchase call below reads this list.
        this.purchases = purchases;
        Timber.d("onPurchasesUpdated: size: " + purchases.size(), new Object[0]);

        if (activity != null && errorListener != null && !TextUtils.isEmpty(sku)) {
            for (Purchase purchase : purchases) {
                if (sku.equals(purchase.getSku())) {
                    // Captured before checkPurchase, because that call clears errorListener and
                    // replaces callback.
                    final PurchaseRemoveAdsListener listener = (PurchaseRemoveAdsListener) errorListener;
                    checkPurchase(activity, sku, new OperationCallback() {
                        @Override
                        public void onFailure(Throwable t) {
                            listener.onPurchaseFailed(t);
                        }

                        @Override
                        public void onComplete(boolean owned) {
                            if (owned) {
                                listener.onPurchaseSucceeded();
                            } else {
                                listener.onPurchaseFailed(new Throwable("Purchase could not be verified."));
                            }
                        }
                    });
                    // Only the first record with the awaited sku starts a verification.
                    break;
                }
            }
        }
    }

}

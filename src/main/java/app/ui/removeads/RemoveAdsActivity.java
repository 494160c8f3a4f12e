/*
 * Base activity for screens that sell ad removal, tying the activity lifecycle to a shared billing
 * client obtained from IapManager. When that client exists, onCreate reads the remove-ads SKU and
 * registers the activity on it, onResume connects it and onDestroy releases it. consumePurchase
 * finds the cached purchase for that SKU and schedules its consumption through CalendarHelper's
 * billing manager, reporting failures through one callback. showThankYouDialog is the success
 * path, and onStop closes that dialog if it is still up.
 */
package app.ui.removeads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import ads.core.AdManager;
import ads.core.AdProvider;
import com.velrobex.southafricacalendar.R;
import app.ui.base.BaseViewModel;
import app.ui.base2.AdActivity;
import data.ChangeListener;
import data.EventSink;
import app.billing.BillingManager;
import app.billing.BillingManager2;
import app.billing.CalendarHelper;
import app.billing.ResultRunnable;
import app.calendar.feature.lunar.localisation.IapManager;
import app.ads.ui.AdsManager;

import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import timber.log.Timber;

import java.util.HashSet;
import java.util.Set;

public abstract class RemoveAdsActivity<T extends ViewDataBinding, V extends BaseViewModel>
        extends AdActivity<T, V> {

    /**
     * Remove-ads product id read in onCreate; it stays null when no billing client exists.
     */
    public String skuId;
    /**
     * Set by showThankYouDialog and kept so onStop can dismiss the dialog and clear the reference.
     */
    public AlertDialog thankYouDialog;
    /**
     * Filled by getAdManager on first use with the AdProvider from AdsManager, then reused.
     */
    public AdProvider billingHelper;

    /**
     * Does nothing if the activity is already finishing; otherwise builds an OK-only dialog and
     * stores the shown instance in thankYouDialog so onStop can dismiss it.
     */
    public static void showThankYouDialog(RemoveAdsActivity activity) {
        if (!activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.remove_ads_thank_you_title);
            builder.setMessage(R.string.remove_ads_thank_you_message);
            // The OK listener does nothing, so pressing it just closes the dialog, which fires the
            // restart listener set below.
            builder.setPositiveButton(R.string.ok, new NoOpClickListener(activity));
            // Not cancelable; dismissing the dialog restarts the app
            RestartAppOnDismissListener dismissListener = new RestartAppOnDismissListener(activity);
            // Sets the dismiss listener and marks the dialog not cancelable on the builder before
            // it is built.
            builder.setOnDismissListener(dismissListener);
            builder.setCancelable(false);
            builder.create();
            // The instance returned by show is the one onStop later checks and dismisses.
            activity.thankYouDialog = builder.show();
        }
    }

    /**
     * Static accessor for the activity's context field, for use by helpers outside the class.
     */
    public static Context getActivityContext(RemoveAdsActivity activity) {
        return activity.context;
    }

    /**
     * The first call caches AdsManager.getAdsHelper(); later calls return that cached instance.
     */
    @Override
    public AdProvider getAdManager() {
        if (billingHelper == null) {
            billingHelper = AdsManager.getAdsHelper();
        }
        return billingHelper;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(IapManager.getIapClient()!=null){
            super.onActivityResult(requestCode, resultCode, data);
        } else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Billing setup runs only when IapManager has a client, and the cast requires that client
        // to be a BillingManager2.
        if(IapManager.getIapClient()!=null) {
            skuId = context.getString(R.string.sku_remove_ads_id);
            ((BillingManager2) IapManager.getIapClient()).activity = this;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the shared billing client before the activity itself is torn down.
        if(IapManager.getIapClient()!=null) {
            ((BillingManager2) IapManager.getIapClient()).release();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Connects on every resume, so the client reconnects each time the activity returns from
        // the background.
        if(IapManager.getIapClient()!=null) {
            ((BillingManager2) IapManager.getIapClient()).connect(this);
        }
    }

    @Override
    public void onStop() {
        // Dismissing here fires RestartAppOnDismissListener, so stopping the activity while the
        // thank-you dialog is up also restarts the app.
        if (thankYouDialog != null && thankYouDialog.isShowing()) {
            thankYouDialog.dismiss();
            thankYouDialog = null;
        }
        super.onStop();
    }

    /**
     * Consumes the owned remove-ads purchase. Does nothing when consumeIfAlreadyPurchased is false
     * or no billing client exists; every other path either schedules one consume or calls the
     * failure callback once and returns.
     */
    public void consumePurchase(boolean consumeIfAlreadyPurchased) {
        if( !consumeIfAlreadyPurchased || IapManager.getIapClient()==null ) return;
        EventSink iapClient = IapManager.getIapClient();
        String sku = skuId;
        // The failure callback logs the error, sets ad consent back to YES and shows the error;
        // only onFailure is overridden.
        ChangeListener callback = new ChangeListener(){
            @Override
            public void onFailure(Throwable e) {
                Timber.e("onConsumeFailed onConsumeFailed: " + e, new Object[0]);
                AdManager.setConsent(RemoveAdsActivity.this, AdManager.ConsentState.YES);
                showError(e);
            }
        };
        // Points the shared client at this activity and SKU, clears its error listener and success
        // callback, and installs this run's failure callback.
        BillingManager2 manager = (BillingManager2) iapClient;
        manager.activity = this;
        manager.sku = sku;
        manager.errorListener = null;
        manager.failureCallback = callback;
        manager.callback = null;
        // Without CalendarHelper's billing manager nothing can be consumed: showPicker is called
        // with the client, the cached SKU details and purchases are dropped, and the request fails
        // with the generic error string.
        if (CalendarHelper.billingManager == null) {
            CalendarHelper.showPicker(this, manager);
            manager.skuDetailsMap = null;
            manager.purchases = null;
            callback.onFailure(new Throwable(getString(R.string.error_occurred)));
            return;
        }
        // Purchases must already be loaded into the client; null here means no purchase history is
        // available yet.
        if (manager.purchases == null) {
            callback.onFailure(new Throwable("User purchase history not available."));
            return;
        }
        // Example: with cached purchases [other, removeAds] and sku removeAds, index 0 is skipped
        // and index 1 is consumed; only the first match is handled, because every branch inside
        // returns.
        for (int i = 0; i < manager.purchases.size(); i++) {
            if (manager.purchases.get(i).getSku().equals(sku)) {
                BillingManager connection = CalendarHelper.billingManager;
                Purchase purchase = manager.purchases.get(i);
                Set<String> tokens = connection.tokensToBeConsumed;
                // The token set is created lazily; a token already in it was scheduled earlier, so
                // a second request fails instead of consuming twice.
                if (tokens == null) {
                    connection.tokensToBeConsumed = new HashSet<>();
                } else if (tokens.contains(purchase.getPurchaseToken())) {
                    Timber.d("Token was already scheduled to be consumed - skipping...", new Object[0]);
                    callback.onFailure(new Throwable("Token was already scheduled to be consumed - skipping..."));
                    manager.purchases = null;
                    return;
                }
                // The token is recorded before the consume starts, so a call that arrives while it
                // is in flight sees the duplicate.
                connection.tokensToBeConsumed.add(purchase.getPurchaseToken());
                // The consume result and this run's failure callback are passed to
                // BillingManager.handleConsumeResponse.
                ConsumeResponseListener consumeListener = (result, token) -> BillingManager.handleConsumeResponse(callback, result, token);
                ResultRunnable consumeTask = new ResultRunnable(connection, purchase, consumeListener);
                // Runs the consume at once when the connection is up; otherwise runWhenConnected
                // queues it.
                if (connection.connected) {
                    consumeTask.run();
                } else {
                    connection.runWhenConnected(consumeTask);
                }
                // Clearing the cached purchases means a repeat call fails with the
                // history-not-available error until purchases are loaded again.
                manager.purchases = null;
                return;
            }
        }
        // Reached only when no cached purchase has the requested SKU, including when the list is
        // empty.
        callback.onFailure(new Throwable("Fail to consume product because product is not purchased."));
    }

}

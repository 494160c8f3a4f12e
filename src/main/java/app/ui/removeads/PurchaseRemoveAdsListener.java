/*
 * Relays the result of a remove-ads purchase to its activity: success shows the thank-you dialog,
 * and failure is logged through Timber and then shown with the activity's showError.
 */
package app.ui.removeads;

import data.ResponseHandler;

import timber.log.Timber;

public class PurchaseRemoveAdsListener implements ResponseHandler {

    public final RemoveAdsActivity activity;

    public PurchaseRemoveAdsListener(RemoveAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseSucceeded() {
        RemoveAdsActivity.showThankYouDialog(activity);
    }

    @Override
    public void onPurchaseFailed(Throwable e) {
        Timber.e("purchaseRemoveAds onPurchaseFailed: " + e, new Object[0]);
        activity.showError(e);
    }
}

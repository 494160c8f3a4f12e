/*
 * Applies the result of a remove-ads purchase check to the activity's ads. onComplete maps an
 * owned purchase to consent NO and a hidden banner, and no purchase to consent YES and a shown
 * banner; onFailure sets consent DUNNO but still shows the banner.
 */
package app.ui.removeads;

import ads.core.AdManager;
import data.OperationCallback;

import timber.log.Timber;

public class RemoveAdsRecordCallback implements OperationCallback {

    public final RemoveAdsActivity activity;

    public RemoveAdsRecordCallback(RemoveAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable e) {
        Timber.e("onPurchaseRecordCheckFailed skuRemoveAds: " + e, new Object[0]);
        AdManager.setConsent(activity, AdManager.ConsentState.DUNNO);
        // The banner stays on after a failed check, passing along the activity's isAdEnabled flag.
        activity.getAdManager().setBannerShown(true, activity, activity.isAdEnabled());
    }

    @Override
    public void onComplete(boolean skuRemoveAds) {
        Timber.d("onPurchaseRecordRetrieved skuRemoveAds: " + skuRemoveAds, new Object[0]);
        // Example: skuRemoveAds true gives showAds false, so consent NO and setBannerShown(false,
        // ...).
        final boolean showAds = !skuRemoveAds;
        AdManager.setConsent(activity, showAds ? AdManager.ConsentState.YES : AdManager.ConsentState.NO);
        activity.getAdManager().setBannerShown(showAds, activity, activity.isAdEnabled());
    }
}

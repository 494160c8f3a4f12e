/*
 * Applies a remove-ads purchase check to a RemoveAdsScreenActivity in the same way as
 * RemoveAdsRecordCallback. An owned purchase sets consent NO and hides the banner, no purchase
 * sets consent YES and shows it, and a failed check sets DUNNO and shows it.
 */
package app.ui.removeads;

import ads.core.AdManager;
import data.OperationCallback;

import timber.log.Timber;

public class RemoveAdsScreenRecordCallback implements OperationCallback {

    public final RemoveAdsScreenActivity activity;

    public RemoveAdsScreenRecordCallback(RemoveAdsScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable e) {
        Timber.e("onPurchaseRecordCheckFailed skuRemoveAds: " + e, new Object[0]);
        AdManager.setConsent(activity, AdManager.ConsentState.DUNNO);
        // On failure the banner is still shown, with the activity's isAdEnabled flag passed along.
        activity.getAdManager().setBannerShown(true, activity, activity.isAdEnabled());
    }

    @Override
    public void onComplete(boolean skuRemoveAds) {
        Timber.d("onPurchaseRecordRetrieved skuRemoveAds: " + skuRemoveAds, new Object[0]);
        // Example: skuRemoveAds false gives showAds true, so consent YES and setBannerShown(true,
        // ...).
        final boolean showAds = !skuRemoveAds;
        AdManager.setConsent(activity, showAds ? AdManager.ConsentState.YES : AdManager.ConsentState.NO);
        activity.getAdManager().setBannerShown(showAds, activity, activity.isAdEnabled());
    }
}

/*
 * Gives the same ad routing as AdActivity to activities built on BaseActivity: each call goes to
 * the provider from getAdManager and is skipped when that provider is null. Interstitials are
 * opened in two calls, shouldShowInterstitial to test readiness and then showInterstitialAd, whose
 * result is discarded. onStart runs the purchase check only for RemoveAdsScreenActivity instances.
 */
package app.ui.base2;

import android.app.Activity;
import android.view.ViewGroup;

import ads.core.AdProvider;
import app.billing.BillingManager2;
import app.calendar.feature.lunar.localisation.IapManager;
import app.ui.base.BaseActivity;
import app.ui.removeads.RemoveAdsScreenActivity;
import app.ui.removeads.RemoveAdsScreenRecordCallback;

import com.velrobex.southafricacalendar.R;

/**
 * Counterpart of AdActivity for activities that set their own content view. On every start the
 * remove-ads purchase record is checked, and its callback sets the ad consent and the banner.
 */
public abstract class AdDialogActivity extends BaseActivity {

  public abstract AdProvider getAdManager();

  /**
   * Screens that never show ads return false.
   */
  public boolean isAdEnabled() {
    return true;
  }

  @Override public void onStart() {
    // The IAP client is cast to BillingManager2 after super.onStart; a client of any other type
    // throws ClassCastException.
    super.onStart();
    // Without an IAP client the check cannot run and the consent is left as it is.
    if (this instanceof RemoveAdsScreenActivity && IapManager.getIapClient() != null) {
      ((BillingManager2) IapManager.getIapClient()).checkPurchase(this,
          getString(R.string.sku_remove_ads_id),
          new RemoveAdsScreenRecordCallback((RemoveAdsScreenActivity) this));
    }
  }

  public void showBanner(ViewGroup container, String adUnitId) {
    if (getAdManager() != null) {
      getAdManager().showBanner(this, container, adUnitId, isAdEnabled());
    }
  }

  public void loadInterstitialAd(String adUnitId) {
    // When isAdEnabled is false, nothing is loaded for this screen.
    if (getAdManager() != null && isAdEnabled()) {
      getAdManager().loadInterstitialAd(this, adUnitId);
    }
  }

  /**
   * True when an interstitial is ready for the activity; showInterstitialAd then opens it.
   */
  public boolean shouldShowInterstitial(Activity activity) {
    // Only tests readiness; nothing is shown by this call.
    return getAdManager() != null && getAdManager().isInterstitialLoaded(activity);
  }

  public void showInterstitialAd() {
    if (getAdManager() != null) {
      // Does not check readiness itself; shouldShowInterstitial provides that check.
      getAdManager().showInterstitialAd(this);
    }
  }
}

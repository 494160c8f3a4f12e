/*
 * Base for data-bound screens that send every ad call to the provider from getAdManager, and skip
 * the call when that provider is null. isAdEnabled is read on every call, so a subclass can switch
 * ads off for one screen. Banner calls pass the flag on to the provider, while interstitial
 * loading is skipped outright when the flag is false. Interstitials take two steps:
 * showInterstitial or loadInterstitialAd loads one, then tryShowAd opens it once it has loaded.
 * onStart starts the purchase check only for RemoveAdsActivity instances.
 */
package app.ui.base2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import ads.core.AdProvider;
import app.billing.BillingManager2;
import app.calendar.feature.lunar.localisation.IapManager;
import app.ui.base.BaseViewModel;
import app.ui.base.BindingActivity;
import app.ui.removeads.RemoveAdsActivity;
import app.ui.removeads.RemoveAdsRecordCallback;

import com.velrobex.southafricacalendar.R;

/**
 * Data-bound activity that hosts a banner and an interstitial. On every start the remove-ads
 * purchase record is checked, and its callback sets the ad consent and the banner.
 */
public abstract class AdActivity<T extends ViewDataBinding, V extends BaseViewModel>
    extends BindingActivity<T, V> {

  /**
   * Read afresh on every call and may be null; every method below then does nothing or returns
   * false.
   */
  public abstract AdProvider getAdManager();

  /**
   * Screens that never show ads return false.
   */
  public boolean isAdEnabled() {
    return true;
  }

  @Override public void onStart() {
    // The purchase check starts after super.onStart; the IAP client is cast to BillingManager2,
    // which throws ClassCastException for any other client type.
    super.onStart();
    // Without an IAP client the check cannot run and the consent is left as it is.
    if (this instanceof RemoveAdsActivity && IapManager.getIapClient() != null) {
      ((BillingManager2) IapManager.getIapClient()).checkPurchase(this,
          getString(R.string.sku_remove_ads_id),
          new RemoveAdsRecordCallback((RemoveAdsActivity) this));
    }
  }

  public void showBanner(ViewGroup container, String adUnitId) {
    if (getAdManager() != null) {
      // The enabled flag is passed on, not checked here, so the provider decides what a disabled
      // banner does.
      getAdManager().showBanner(this, container, adUnitId, isAdEnabled());
    }
  }

  public void loadBannerAd(ViewGroup container, String adUnitId) {
    if (getAdManager() != null) {
      getAdManager().loadBannerAd(this, container, adUnitId, isAdEnabled());
    }
  }

  public void loadInterstitialAd(String adUnitId) {
    // Unlike the banner calls, a screen with isAdEnabled false never asks for an interstitial.
    if (getAdManager() != null && isAdEnabled()) {
      getAdManager().loadInterstitialAd(this, adUnitId);
    }
  }

  /**
   * Loads the interstitial that tryShowAd shows later, for example when leaving the screen.
   */
  public void showInterstitial(String adUnitId) {
    loadInterstitialAd(adUnitId);
  }

  /**
   * True when an interstitial was opened; the caller then waits for the ad instead of finishing.
   */
  public boolean tryShowAd(Activity activity) {
    // Short-circuit order matters: showInterstitialAd runs only after isInterstitialLoaded returns
    // true. The result is false when the provider is null or either call returns false.
    return getAdManager() != null && getAdManager().isInterstitialLoaded(activity)
        && getAdManager().showInterstitialAd(activity);
  }

  public void stopAds() {
    if (getAdManager() != null) {
      getAdManager().stopAds(this);
    }
  }
}

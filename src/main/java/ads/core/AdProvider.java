/*
 * Handles one banner per provider instance. loadBannerAd remembers the container and hides it when
 * ads are off or consent is NO. Otherwise it builds and loads the banner once. setBannerShown
 * later switches that same container on or off, and stopAds destroys the banner so the next load
 * builds a new one. The interstitial calls do nothing and report false.
 */
package ads.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Banner and interstitial calls of the screens. The banner is the ads SDK's AdView (a plain
 * placeholder from the stand-in); no interstitial is ever loaded.
 */
public class AdProvider {

  public ViewGroup bannerContainer;
  public AdView bannerView;

  public AdProvider newInstance() {
    return new AdProvider();
  }

  public void showBanner(Activity activity, ViewGroup container, String adUnitId,
      boolean adEnabled) {
    loadBannerAd(activity, container, adUnitId, adEnabled);
  }

  public void loadBannerAd(Activity activity, ViewGroup container, String adUnitId,
      boolean adEnabled) {
    // A null container changes nothing, and bannerContainer keeps its earlier value.
    if (container == null) {
      return;
    }
    // The container is remembered even when the banner is hidden below, so setBannerShown can
    // still switch it later.
    bannerContainer = container;
    // No banner on screens without ads, nor once the remove-ads purchase is owned (consent NO).
    if (!adEnabled || AdManager.getConsent(activity) == AdManager.ConsentState.NO) {
      container.setVisibility(View.GONE);
      return;
    }
    // Only the first load builds the view. Later loads reuse it, and the ad unit id passed in
    // those later calls is not applied.
    if (bannerView == null) {
      bannerView = new AdView(activity);
      bannerView.setAdUnitId(adUnitId);
      // Any earlier children of the container are removed, so the banner is its only child.
      container.removeAllViews();
      container.addView(bannerView);
      bannerView.loadAd(new AdRequest.Builder().build());
    }
    container.setVisibility(View.VISIBLE);
  }

  public void setBannerShown(boolean shown, Activity activity, boolean adEnabled) {
    if (bannerContainer != null) {
      // Example: shown and adEnabled both true with consent DUNNO gives VISIBLE, while consent NO
      // gives GONE whatever the other two are.
      bannerContainer.setVisibility(shown && adEnabled
          && AdManager.getConsent(activity) != AdManager.ConsentState.NO
          ? View.VISIBLE : View.GONE);
    }
  }

  public void loadInterstitialAd(Activity activity, String adUnitId) {
  }

  public boolean isInterstitialLoaded(Activity activity) {
    return false;
  }

  public boolean showInterstitialAd(Activity activity) {
    return false;
  }

  public boolean isAdShowing(Activity activity) {
    return false;
  }

  public void stopAds(Activity activity) {
    // Setting bannerView to null after destroy makes the next loadBannerAd build and load a new
    // banner.
    if (bannerView != null) {
      bannerView.destroy();
      bannerView = null;
    }
  }
}

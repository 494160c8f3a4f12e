package ads.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Banner and interstitial calls of the screens. Ads are not part of this build: this provider
 * loads and shows no ad, and only hides the banner container when the banner is turned off.
 */
public class AdProvider {

  public AdProvider newInstance() {
    return new AdProvider();
  }

  public void showBanner(Activity activity, ViewGroup container, String adUnitId,
      boolean adEnabled) {
    loadBannerAd(activity, container, adUnitId, adEnabled);
  }

  public void loadBannerAd(Activity activity, ViewGroup container, String adUnitId,
      boolean adEnabled) {
    // No ad is requested, so the container stays empty and takes no space.
    if (container != null) {
      container.setVisibility(View.GONE);
    }
  }

  public void setBannerShown(boolean shown, Activity activity, boolean adEnabled) {
    // Nothing is showing, so there is no banner to show or hide.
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
  }
}

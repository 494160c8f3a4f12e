/*
 * A provider whose newInstance returns a new AdMobProvider, so each caller gets separate banner
 * state; initAds ignores every argument.
 */
package ads.admob;

import android.content.Context;

import ads.core.AdProvider;

/**
 * AdMob provider of the app. The ads SDK is not part of this build, so initAds starts nothing and
 * no ad is shown.
 */
public class AdMobProvider extends AdProvider {

  @Override public AdProvider newInstance() {
    return new AdMobProvider();
  }

  public void initAds(Context context, String appId, boolean debug) {
  }
}

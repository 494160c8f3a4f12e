/*
 * Reads the banner and interstitial ad unit ids from string resources; it keeps no state, so every
 * call reads the given Context again.
 */
package app.ads.ui;

import android.content.Context;

import com.velrobex.southafricacalendar.R;

public class AdUnitIds {

    public String getBannerAdUnitId(Context context) {
        return context.getString(R.string.banner_special_screen_ad_unit_id);

    }

    public String getInterstitialAdUnitId(Context context) {
        return context.getString(R.string.interstitial_special_screen_ad_unit_id);
    }

}

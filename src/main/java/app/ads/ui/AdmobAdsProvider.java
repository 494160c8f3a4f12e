/*
 * AdsProvider implementation whose only member is a static AdMobProvider field.
 */
package app.ads.ui;

public class AdmobAdsProvider implements AdsProvider {
    public static ads.admob.AdMobProvider adsSdk;
}

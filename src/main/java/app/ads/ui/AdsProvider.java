/*
 * Empty interface; AdmobAdsProvider implements it, and AdsManager stores one.
 */
package app.ads.ui;

public interface AdsProvider {

}

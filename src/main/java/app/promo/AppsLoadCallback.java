/*
 * Empty marker type; AppsLoader casts it to PromoAppActivity.LoadCallback.
 */
package app.promo;

public interface AppsLoadCallback {
}

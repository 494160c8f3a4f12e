/*
 * Keeps only the subscription flag and the price in micros from the details it is given and
 * discards the rest. This is just enough to order products: in-app products before subscriptions,
 * and the cheaper first within each kind.
 */
package app.billing.sku;

public class SkuDetails implements Comparable{

    public boolean subscription;
    public long priceMicros;

    public SkuDetails(String sku, boolean subscription, String price, long priceMicros, String priceCurrencyCode, String regularPriceString, long regularPriceMicros, String title, String description, String subscriptionPeriod, String freeTrialPeriod, String introductoryPrice, long introductoryPriceMicros, String introductoryPricePeriod, String introductoryPriceCycles) {
        this.subscription = subscription;
        this.priceMicros = priceMicros;
    }

    @Override
    public int compareTo(Object other) {
        // Throws ClassCastException when compared with anything but SkuDetails. Example: two
        // in-app items at 500 and 900 micros compare as Long.compare(500, 900), which is negative.
        SkuDetails otherSkuDetails = (SkuDetails) other;

        // Same kind: cheaper first
        if(subscription == otherSkuDetails.subscription)
            return Long.compare(priceMicros, otherSkuDetails.priceMicros);

        // choose in-app before subscription
        if(subscription && !otherSkuDetails.subscription)
            return 1;

        // The remaining case: this item is in-app and the other is a subscription.
        return -1;
    }
}

/*
 * Static purchase settings. iapAvailability starts as YES but is a public mutable field, so any
 * caller can change it; prepare does nothing.
 */
package app.calendar.ads;

import android.app.Activity;

/**
 * Whether in-app purchase is offered in this build. The remove-ads product is sold, so it is.
 */
public class PurchaseConfig {

    public enum Availability {
        YES,
        NO
    }

    public static Availability iapAvailability = Availability.YES;

    /**
     * Called before each purchase; Play Billing needs nothing set up beyond the billing manager,
     * so there is nothing to do here.
     */
    public static void prepare(Activity activity) {
    }
}

package app.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Map;

/**
 * Receives what the billing client reports: errors, product details and owned purchases.
 */
public interface Registry {

    void reportError(String message);

    void reportGmsUnavailable();

    void onSkuDetailsRetrieved(Map<String, SkuDetails> products);

    void onPurchasesUpdated(List<Purchase> purchases);
}

package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's ConsumeResponseListener
 * (com.android.billingclient:billing 2.x, not served).
 */
public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}

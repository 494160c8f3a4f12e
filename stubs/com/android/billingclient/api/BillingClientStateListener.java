package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's BillingClientStateListener
 * (com.android.billingclient:billing 2.x, not served).
 */
public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);
}

package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's BillingFlowParams (com.android.billingclient:billing 2.x, not
 * served): the product a purchase flow is for.
 */
public class BillingFlowParams {

    /**
     * Only the product can be set, while the library's builder takes more, such as setOldSku.
     */
    public static class Builder {
        private SkuDetails skuDetails;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(skuDetails);
        }
    }

    final SkuDetails skuDetails;

    private BillingFlowParams(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}

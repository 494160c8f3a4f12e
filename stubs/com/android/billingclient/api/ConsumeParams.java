package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's ConsumeParams (com.android.billingclient:billing 2.x, not
 * served): the token of the purchase to be consumed.
 */
public class ConsumeParams {

    public static class Builder {
        private String purchaseToken;

        /**
         * Only the token can be set here, while the library's builder also takes a developer
         * payload.
         */
        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public ConsumeParams build() {
            return new ConsumeParams(purchaseToken);
        }
    }

    private final String purchaseToken;

    private ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}

package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's SkuDetailsParams (com.android.billingclient:billing 2.x, not
 * served): the product type and ids of a product query.
 */
public class SkuDetailsParams {

    public static class Builder {
        private String skuType;
        private List<String> skusList;

        public Builder setSkusList(List<String> skusList) {
            this.skusList = new ArrayList<>(skusList);
            return this;
        }

        public Builder setType(String type) {
            this.skuType = type;
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(skuType, skusList);
        }
    }

    private final String skuType;
    private final List<String> skusList;

    /**
     * Unlike Play Billing's class, this one has no getSkuType or getSkusList, so the stored values
     * cannot be read back.
     */
    private SkuDetailsParams(String skuType, List<String> skusList) {
        this.skuType = skuType;
        this.skusList = skusList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}

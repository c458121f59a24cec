/* Stand-in for Play Billing (not served by the registry): a product the store offers. The
 * stand-in gives one for each product id it is asked about. */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class ProductDetails {

    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    @NonNull
    public String getProductId() {
        return productId;
    }

    @NonNull
    @Override
    public String toString() {
        return "ProductDetails(" + productId + ")";
    }
}

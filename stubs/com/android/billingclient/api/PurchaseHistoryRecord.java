/* Stand-in for Play Billing (not served by the registry): a past purchase. The stand-in's
 * purchase history is always empty; the JSON constructor reads "productIds" (array) or else
 * "productId", and "purchaseToken" (default ""), as Purchase does. */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PurchaseHistoryRecord {

    private final List<String> products;
    private final String purchaseToken;

    public PurchaseHistoryRecord(@NonNull String jsonPurchaseInfo, @NonNull String signature)
            throws JSONException {
        JSONObject json = new JSONObject(jsonPurchaseInfo);
        products = Purchase.productsOf(json);
        purchaseToken = json.optString("purchaseToken", "");
    }

    @NonNull
    public List<String> getProducts() {
        return new ArrayList<>(products);
    }

    @NonNull
    public String getPurchaseToken() {
        return purchaseToken;
    }
}

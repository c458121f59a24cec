/* Stand-in for Play Billing (not served by the registry): a purchase. The stand-in's billing
 * client never makes one; a test builds a paid one itself from JSON, e.g.
 *   new Purchase("{\"productId\":\"coins_1000\",\"purchaseToken\":\"token-1\"}", "")
 * Read from the JSON: "productIds" (array) or else "productId", "purchaseToken" (default ""),
 * "acknowledged" (default false) and "purchaseState" (a Purchase.PurchaseState value, default
 * PURCHASED). */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {

    /** The states of a purchase. */
    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String originalJson;
    private final List<String> products;
    private final String purchaseToken;
    private final boolean acknowledged;
    private final int purchaseState;

    public Purchase(@NonNull String jsonPurchaseInfo, @NonNull String signature)
            throws JSONException {
        JSONObject json = new JSONObject(jsonPurchaseInfo);
        originalJson = jsonPurchaseInfo;
        products = productsOf(json);
        purchaseToken = json.optString("purchaseToken", "");
        acknowledged = json.optBoolean("acknowledged", false);
        purchaseState = json.optInt("purchaseState", PurchaseState.PURCHASED);
    }

    /** The product ids: "productIds" when the JSON has that array, else "productId" alone. */
    static List<String> productsOf(JSONObject json) throws JSONException {
        List<String> ids = new ArrayList<>();
        JSONArray array = json.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.getString(i));
            }
        } else if (json.has("productId")) {
            ids.add(json.getString("productId"));
        }
        return ids;
    }

    @NonNull
    public List<String> getProducts() {
        return new ArrayList<>(products);
    }

    @NonNull
    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /** One of Purchase.PurchaseState. */
    public int getPurchaseState() {
        return purchaseState;
    }

    @NonNull
    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}

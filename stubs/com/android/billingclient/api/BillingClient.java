/* Stand-in for Play Billing (not served by the registry): a billing client whose store sells
 * nothing. Every answer comes on the main looper: setup succeeds; product details come back for
 * each product id asked about; launchBillingFlow starts (OK) and then tells the
 * PurchasesUpdatedListener USER_CANCELED with no purchases; acknowledge and consume answer OK;
 * the purchase history is empty. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    /** The response codes of a BillingResult. */
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    /** The kinds of product. */
    public interface ProductType {
        String INAPP = "inapp";
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is ignored here, while Play Billing uses it to bind to the Play Store service.
     */
    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        return new Builder();
    }

    /**
     * No service is bound, so onBillingServiceDisconnected is never called here; Play Billing
     * calls it when the connection is lost.
     */
    public void startConnection(@NonNull BillingClientStateListener listener) {
        post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void queryProductDetailsAsync(@NonNull QueryProductDetailsParams params,
            @NonNull ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            details.add(new ProductDetails(product.getProductId()));
        }
        post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    @NonNull
    public BillingResult launchBillingFlow(@NonNull Activity activity,
            @NonNull BillingFlowParams params) {
        post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "The stand-in store sells nothing."),
                null));
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params,
            @NonNull AcknowledgePurchaseResponseListener listener) {
        post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "")));
    }

    public void consumeAsync(@NonNull ConsumeParams params,
            @NonNull ConsumeResponseListener listener) {
        post(() -> listener.onConsumeResponse(result(BillingResponseCode.OK, ""),
                params.getPurchaseToken()));
    }

    public void queryPurchaseHistoryAsync(@NonNull QueryPurchaseHistoryParams params,
            @NonNull PurchaseHistoryResponseListener listener) {
        post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""),
                new ArrayList<>()));
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder()
                .setResponseCode(responseCode)
                .setDebugMessage(debugMessage)
                .build();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        @NonNull
        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing: build accepts a client without it here, while Play Billing's build throws
         * unless pending purchases are enabled.
         */
        @NonNull
        public Builder enablePendingPurchases() {
            return this;
        }

        @NonNull
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener");
            }
            return new BillingClient(listener);
        }
    }
}

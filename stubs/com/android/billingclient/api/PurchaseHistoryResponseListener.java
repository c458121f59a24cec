/* Stand-in for Play Billing (not served by the registry): the answer to
 * queryPurchaseHistoryAsync. */
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(@NonNull BillingResult billingResult,
            @Nullable List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}

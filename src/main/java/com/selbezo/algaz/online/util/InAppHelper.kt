/*
 * Wraps a Google Play BillingClient for the one-time products listed in skuList. Construction
 * builds the client and connects; a successful setup loads product details and purchase history
 * into cached fields, and a disconnect schedules another connection attempt two seconds later.
 * Buying launches the Play purchase screen, and results come back through the listener override,
 * which passes each completed purchase to the registered handler and acknowledges it only when the
 * handler returns true. Acknowledging consumes products whose ID contains "coins" and refreshes
 * the history that isPurchased reads. The handler should be registered before any purchase
 * completes.
 */
package com.selbezo.algaz.online.util

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import java.util.Timer
import java.util.TimerTask

/**
 * The helper is also the PurchasesUpdatedListener given to the client builder, so purchase results
 * arrive in the override at the end.
 */
class InAppHelper(
    val activity: Activity,
    private val skuList: ArrayList<String>
) : PurchasesUpdatedListener {


    private lateinit var billingClient: BillingClient
    /**
     * Null until the first successful product query; buy(String) does nothing while it is null.
     */
    private var skuDetails: MutableList<ProductDetails>? = null
    /**
     * Stays null until a history query succeeds; isPurchased returns false meanwhile.
     */
    private var restoredPurchases: MutableList<PurchaseHistoryRecord>? = null
    /**
     * Returns true for a purchase that should be acknowledged.
     */
    private var handler: ((Purchase) -> Boolean)? = null
    /**
     * Milliseconds to wait before reconnecting after a disconnect.
     */
    private val delayToRetryConnection = 2000L
    private val tag = "InAppHelper"
    private var inAppStatusHandler: ((Status) -> Boolean)? = null

    /**
     * The connection starts as soon as the helper is constructed.
     */
    init {
        initBillingClient()
    }

    private fun initBillingClient() {
        // Pending purchases may be reported, but onPurchasesUpdated skips them until their state
        // is PURCHASED.
        billingClient = BillingClient
            .newBuilder(activity)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        startConnection()
    }

    private fun startConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Caches load only on an OK setup; a failed setup is logged and not retried, so
                // both caches stay null.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails()
                    restorePurchases()
                } else {
                    Log.e(
                        tag,
                        "Something went wrong ${billingResult.responseCode}, ${billingResult.debugMessage}"
                    )
                }
            }

            override fun onBillingServiceDisconnected() {
                retryConnection()
            }
        })
    }

    private fun retryConnection() {
        // Each disconnect gets its own Timer, so three disconnects schedule three separate
        // reconnect attempts.
        val timer = Timer()
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    startConnection()
                }
            },
            delayToRetryConnection
        )
    }

    private fun acknowledge(purchase: Purchase) {
        // Purchases that are already acknowledged get no consume and no history refresh.
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams: AcknowledgePurchaseParams =
                AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Only the first product ID is checked, so a multi-product purchase is
                    // classified by its first item.
                    val productID = purchase.products.first()
                    // Coin packs are consumable and get consumed after acknowledgement
                    if (productID.contains("coins")) {
                        // The contains test matches "coins" anywhere in the ID, and consuming lets
                        // the same pack be bought again.
                        consume(purchase.purchaseToken)
                    }
                    // The refresh is asynchronous, so isPurchased sees the new purchase only after
                    // the history callback runs.
                    restorePurchases()
                    Log.i(tag, "Item acknowledged")
                } else {
                    Log.e(
                        tag,
                        "Something went wrong ${billingResult.responseCode}, ${billingResult.debugMessage}"
                    )
                }
            }
        }
    }

    /**
     * Consumes every cached history record, and does nothing while the cache is null.
     */
    private fun consumeAll() {
        restoredPurchases?.forEach { purchaseHistoryRecord ->
            consume(purchaseHistoryRecord.purchaseToken)
        }
    }

    /**
     * The argument is a purchase token, not a product ID; results are only logged and the caller
     * gets nothing back.
     */
    fun consume(purchase: String) {
        val params = ConsumeParams
            .newBuilder()
            .setPurchaseToken(purchase)
            .build()
        billingClient.consumeAsync(params) { billingResult, purchaseToken ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.i(tag, "Item consumed")
            } else {
                Log.e(
                    tag,
                    "Something went wrong ${billingResult.responseCode}, ${billingResult.debugMessage}"
                )
            }
        }
    }

    /**
     * Requests details for every ID in skuList as INAPP products; on failure completion is never
     * invoked and the cache is unchanged.
     */
    fun querySkuDetails(completion: ((List<ProductDetails>) -> Unit)? = null) {
        val params = QueryProductDetailsParams
            .newBuilder()

        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        for (sku in skuList) {
            productList.add(
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId(sku)
                    .setProductType(BillingClient.ProductType.INAPP).build()
            )
        }
        params.setProductList(productList)

        billingClient.queryProductDetailsAsync(params.build()) { billingResult, prodDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // The whole cache is replaced, not merged.
                skuDetails = prodDetailsList
                completion?.invoke(prodDetailsList)
            } else {
                Log.e(
                    tag,
                    "Something went wrong ${billingResult.responseCode}, ${billingResult.debugMessage}"
                )
            }
        }
    }

    /**
     * The returned result only says whether the screen launched; the purchase outcome arrives
     * later in onPurchasesUpdated.
     */
    fun buy(skuDetails: ProductDetails) {
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(skuDetails)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        val billingResult: BillingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
        Log.e(
            tag,
            "Billing result ${billingResult.responseCode}, ${billingResult.debugMessage}"
        )
    }

    fun buy(sku: String) {
        // Returns silently if details are not loaded yet or the ID was not returned by the query.
        val skuDetails = skuDetails?.find { it.productId == sku } ?: return

        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(skuDetails)
                    .build()
            )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        val billingResult: BillingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
        Log.e(
            tag,
            "Billing result ${billingResult.responseCode}, ${billingResult.debugMessage}"
        )
    }

    /**
     * Fetches INAPP purchase history; a failed or null result keeps the previous cache.
     */
    fun restorePurchases() {
        val params: QueryPurchaseHistoryParams = QueryPurchaseHistoryParams
            .newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        billingClient
            .queryPurchaseHistoryAsync(params) { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    restoredPurchases = purchases
                }
            }
    }

    fun isPurchased(skuDetails: ProductDetails): Boolean {
        // Matches a record's first product ID against the details' ID; a null cache yields false.
        return restoredPurchases?.any { it.products.first() == skuDetails.productId } ?: return false
    }

    fun isPurchased(sku: String): Boolean {
        return restoredPurchases?.any { it.products.first() == sku } ?: return false
    }

    /**
     * Overload that stores the purchase callback, replacing any earlier one; it is told apart from
     * the listener override by its parameters.
     */
    fun onPurchasesUpdated(handler: (Purchase) -> Boolean) {
        this.handler = handler
    }

    /**
     * Stores the status callback, replacing any earlier one.
     */
    fun inAppStatusUpdate(inAppStatusHandler: (Status) -> Boolean) {
        this.inAppStatusHandler = inAppStatusHandler
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A null list is logged and ignored whatever the response code.
        if (purchases == null) {
            Log.e(
                tag,
                "PurchasesUpdated result ${billingResult.responseCode}, ${billingResult.debugMessage}"
            )
            return
        }
        // ITEM_ALREADY_OWNED is treated like OK, so owned items in the list still reach the
        // handler.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK || billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            for (purchase in purchases) {
                // Pending purchases get no handler call and no acknowledgement.
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    continue
                }
                // A null handler or a false result leaves the purchase unacknowledged, so no
                // consume or history refresh follows.
                if (handler?.invoke(purchase) == true) {
                    acknowledge(purchase)
                }
            }
        } else {
            Log.e(
                tag,
                "PurchasesUpdated result ${billingResult.responseCode}, ${billingResult.debugMessage}"
            )
        }
    }
}

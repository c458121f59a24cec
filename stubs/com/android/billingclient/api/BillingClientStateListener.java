/* Stand-in for Play Billing (not served by the registry): told when the billing connection is
 * set up or lost. */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface BillingClientStateListener {

    void onBillingSetupFinished(@NonNull BillingResult billingResult);

    void onBillingServiceDisconnected();
}

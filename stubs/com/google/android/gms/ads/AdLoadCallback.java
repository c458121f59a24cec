/* Stand-in for Google Mobile Ads (not served by the registry): the base of the full-screen ads'
 * load callbacks. */
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(@NonNull AdT ad) {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
    }
}

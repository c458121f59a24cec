/* Stand-in for Google Mobile Ads (not served by the registry): told when an interstitial ad has
 * loaded (or failed to, which the stand-in never does). */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}

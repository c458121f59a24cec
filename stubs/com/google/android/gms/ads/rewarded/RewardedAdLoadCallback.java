/* Stand-in for Google Mobile Ads (not served by the registry): told when a rewarded ad has
 * loaded (or failed to, which the stand-in never does). */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}

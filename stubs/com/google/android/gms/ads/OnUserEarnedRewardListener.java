/* Stand-in for Google Mobile Ads (not served by the registry): told when the user has earned the
 * reward of a rewarded ad. */
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(@NonNull RewardItem reward);
}

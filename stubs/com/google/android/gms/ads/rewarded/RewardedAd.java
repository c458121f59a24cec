/* Stand-in for Google Mobile Ads (not served by the registry): a rewarded ad. load always hands a
 * new ad to onAdLoaded on the main looper; show grants the reward (one item of type "reward") to
 * the listener on the main looper. An ad shows once: showing it again does nothing. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    private static final RewardItem REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @NonNull
        @Override
        public String getType() {
            return "reward";
        }
    };

    private boolean shown;

    RewardedAd() {
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId,
            @NonNull AdRequest adRequest, @NonNull RewardedAdLoadCallback loadCallback) {
        post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void show(@NonNull Activity activity,
            @NonNull OnUserEarnedRewardListener onUserEarnedRewardListener) {
        if (shown) {
            return;
        }
        shown = true;
        post(() -> onUserEarnedRewardListener.onUserEarnedReward(REWARD));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

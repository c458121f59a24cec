package com.selbezo.algaz.util

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class AdmobHelper: RewardedAdLoadCallback() {

    companion object {
        val instance: AdmobHelper = AdmobHelper()
    }
    private var rewardedAd: RewardedAd? = null
    fun load(context: Context) {
        loadRewardedVideoAd(context)
    }
    private fun loadRewardedVideoAd(context: Context) {
        val adRequest =
            AdRequest.Builder().build()
        // Cleared first so show() reports false while a new ad is still loading or after a load
        // fails.
        rewardedAd = null
        RewardedAd.load(
            context,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    rewardedAd = null
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                }
            })
    }

    /**
     * completion(true) runs only when the user earns the reward. An ad shows once, so a fresh one
     * is requested as soon as it is shown, whether or not the user earns the reward.
     */
    fun show(activity: Activity, completion: ((success: Boolean) -> Unit)) {
        // With no loaded ad the caller gets false at once.
        if (rewardedAd == null) {
            completion(false)
        } else {
            rewardedAd?.show(activity) {
                completion(true)
            }
            load(activity)
        }
    }
}

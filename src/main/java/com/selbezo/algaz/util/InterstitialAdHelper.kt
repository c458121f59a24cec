/*
 * Keeps at most one loaded interstitial ad and shows it on every second call to show, running the
 * caller's callback when the ad closes or is skipped. load stores the ad and attaches the
 * full-screen callback. Once the ad is displayed the field is cleared, so load must run again
 * before another ad can appear. The call counter lives in the companion object and is shared by
 * all instances.
 */
package com.selbezo.algaz.util

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdHelper {

    companion object {
        val shared: InterstitialAdHelper = InterstitialAdHelper()
        /**
         * Counts show calls for the whole process; only even values allow an ad to appear.
         */
        var count = 0
    }

    internal var mInterstitialAd: InterstitialAd? = null

    var onAdDismissed: (() -> Unit)? = null
    fun load(
        context: Context,
        completion: (() -> Unit)? = null
    ) {
        InterstitialAd.load(context,
            "ca-app-pub-0000000000000000/1111111111",
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    // The callback is attached to the ad just stored, so each new load needs it
                    // again.
                    observeForFullScreenContentCallback()
                    completion?.let { it() }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // completion also runs on failure, so callers carry on whether or not an ad
                    // loaded.
                    completion?.let { it() }
                    mInterstitialAd = null
                }
            })
    }

    internal fun observeForFullScreenContentCallback() {
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Dismissal and a failure to show both call the last handler that was passed to
                // show.
                onAdDismissed?.let { it() }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                onAdDismissed?.let { it() }
            }

            override fun onAdShowedFullScreenContent() {
                // Clearing the field once the ad is displayed means the same ad is never shown
                // twice.
                mInterstitialAd = null
            }
        }
    }

    fun show(activity: Activity, onAdDismissed: (() -> Unit)?) {
        // Stored so that the full-screen callback can reach it later.
        this.onAdDismissed = onAdDismissed
        // For example, the first call gives c=1, skips the ad and calls back at once; the second
        // gives c=2 and shows the ad if one is loaded. The counter still rises when no ad is
        // loaded, so that even turn is skipped.
        val c = ++count
        if (mInterstitialAd != null && c % 2 == 0) {
            mInterstitialAd?.show(activity)
        } else {
            onAdDismissed?.let { it() }
        }
    }
}

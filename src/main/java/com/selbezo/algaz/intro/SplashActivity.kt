/*
 * Shows an animated loading image while Firebase is set up and an analytics event is logged, then
 * moves on to the main screen. Navigation depends on the interstitial ad load callback. Only when
 * that callback fires does nextScreen post a delayed launch of MainActivity and close the splash.
 */
package com.selbezo.algaz.intro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.bumptech.glide.Glide
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.selbezo.algaz.main.MainActivity
import com.selbezo.algaz.online.util.FireHelper
import com.selbezo.algaz.util.InterstitialAdHelper
import com.selbezo.algaz.util.changeStatusBarsColors
import com.selbezo.algaz.util.makeTranslucent
import com.britetia.logz.R
import com.britetia.logz.databinding.ActivitySplashBinding

class SplashActivity : Activity() {
    lateinit var binding: ActivitySplashBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FireHelper.getAndroidChat()
        loadAd()
        sendToFirebase()
        showLoading()
        this.changeStatusBarsColors(true)
        this.makeTranslucent()

    }

    private fun showLoading() = Glide
        .with(this)
        .load(R.raw.ball_loading)
        .into(binding.loadingImageView)

    private fun loadAd() {
        // nextScreen is reached only through this callback, so the splash stays up until the
        // helper invokes it.
        InterstitialAdHelper.shared.load(this) { nextScreen() }
    }


    private fun nextScreen() {
        // Runs on the main looper after 500 ms. finish() then drops the splash from the back
        // stack, so pressing Back from MainActivity does not return here.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }, 500
        )
    }


    private fun sendToFirebase() {
        // Initialises Firebase before getInstance. It then logs one fixed "Screen" event, with a
        // constant item id and name, each time the splash is created.
        FirebaseApp.initializeApp(this@SplashActivity)
        val contentType = "splash screen"
        val mFirebaseAnalytics: FirebaseAnalytics =
            FirebaseAnalytics.getInstance(this@SplashActivity)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "name")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
        mFirebaseAnalytics.logEvent("Screen", bundle)
    }
}

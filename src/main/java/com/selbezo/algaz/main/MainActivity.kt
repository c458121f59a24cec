/*
 * Runs the title screen. On creation it shows the sound toggle from the stored preference, calls
 * the inherited signIn, starts the entrance animations and plays the intro track. Each menu button
 * plays a click sound and shows an interstitial ad. Inside the ad callback, it requests the next
 * ad and starts the chosen screen. The chat and two-player buttons choose their destination by
 * whether a Firebase user is signed in. The on and off handlers write the sound preference and
 * redraw the toggle.
 */
package com.selbezo.algaz.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import com.google.firebase.auth.FirebaseAuth
import com.selbezo.algaz.online.ChatActivity
import com.selbezo.algaz.online.TermsActivity
import com.selbezo.algaz.online.TwoPlayerActivity
import com.selbezo.algaz.online.TwoPlayerLogedInActivity
import com.selbezo.algaz.single.StagesActivity
import com.selbezo.algaz.util.GameServicesActivity
import com.selbezo.algaz.util.InterstitialAdHelper
import com.selbezo.algaz.util.MusicPlayer
import com.selbezo.algaz.util.SPHelper
import com.selbezo.algaz.util.changeStatusBarsColors
import com.selbezo.algaz.util.makeTranslucent
import com.britetia.logz.R
import com.britetia.logz.databinding.ActivityMainBinding

class MainActivity : GameServicesActivity() {

    lateinit var binding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSoundImage()
        signIn()
        playAnimations()
        playSound()
        this.changeStatusBarsColors(true)
        this.makeTranslucent()
    }

    private fun setSoundImage() {
        // The images are inverted on purpose: when sound is off, the "on" image is visible, so the
        // visible image is the one that switches to the other state. Exactly one of the two is
        // visible at a time.
        binding.onImageView.visibility = if (SPHelper.isSoundOff) View.VISIBLE else View.INVISIBLE
        binding.offImageView.visibility = if (SPHelper.isSoundOff)  View.INVISIBLE else View.VISIBLE
    }

    private fun playAnimations() {
        binding.logoImageView.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.top_to_buttom
            )
        )
        // Each button fades to full opacity over 500 ms after a 2 s delay, starting from whatever
        // alpha the layout gives it, while the logo animation runs.
        binding.offImageView.animate().alpha(1f).setStartDelay(2000).setDuration(500).start()
        binding.onImageView.animate().alpha(1f).setStartDelay(2000).setDuration(500).start()
        binding.achievements.animate().alpha(1f).setStartDelay(2000).setDuration(500).start()
        binding.leaderboards.animate().alpha(1f).setStartDelay(2000).setDuration(500).start()
        binding.playImageView.animate().alpha(1f).setStartDelay(2000).setDuration(500).start()
        binding.twoPlayersImageView.animate().alpha(1f).setStartDelay(2000).setDuration(500).start()
        binding.chatImageView.animate().alpha(1f).setStartDelay(2000).setDuration(500).start()
    }

    private fun playSound() = MusicPlayer.play(R.raw.intro2, this)

    fun singlePlayer(view: View) {
        MusicPlayer.play(R.raw.help, this)
        // Navigation happens inside the ad callback, so the next screen opens only when the helper
        // invokes it. load then requests a fresh ad for the next show.
        InterstitialAdHelper.shared.show(this) {
            InterstitialAdHelper.shared.load(this)
            Intent(this, StagesActivity::class.java).also {
                startActivity(it)
            }
        }
    }

    fun chat(view: View) {
        MusicPlayer.play(R.raw.help, this)
        InterstitialAdHelper.shared.show(this) {
            // The sign-in check is made when the callback runs, not when the button is pressed.
            // With no Firebase user, the terms screen opens; otherwise the user goes straight to
            // chat.
            val firebaseUser = FirebaseAuth.getInstance().currentUser
            InterstitialAdHelper.shared.load(this)

            if (firebaseUser == null) {
                TermsActivity.intent(this).also {
                    startActivity(it)
                }
            } else {
                ChatActivity.intent(this).also {
                    startActivity(it)
                }
            }
        }
    }

    fun twoPlayers(view: View) {
        MusicPlayer.play(R.raw.help, this)
        InterstitialAdHelper.shared.show(this) {
            val firebaseUser = FirebaseAuth.getInstance().currentUser
            InterstitialAdHelper.shared.load(this)

            if (firebaseUser == null) {
                // Without a Firebase user, TwoPlayerActivity opens with false as its flag. A
                // signed-in user goes to TwoPlayerLogedInActivity instead.
                TwoPlayerActivity.intent(this, false).also {
                    startActivity(it)
                }
            } else {
                TwoPlayerLogedInActivity.intent(this).also {
                    startActivity(it)
                }
            }
        }

    }


    fun on(view: View) {
        // Only this handler plays a confirmation sound, and it does so after the preference has
        // been cleared.
        SPHelper.isSoundOff = false
        setSoundImage()
        MusicPlayer.play(R.raw.done, this)
    }

    fun off(view: View) {
        SPHelper.isSoundOff = true
        setSoundImage()
    }

}

/*
 * Shows the winner's name, taken from the "player" extra, between two spinning stars. It also
 * clears dummyPlayer and marks InvitationManager as no longer in a game. When the winner's id
 * matches the local player's id, it adds one coin to the "coins" preferences and one point to the
 * stored player, then sends that player through FireHelper without checking the result.
 */
package com.selbezo.algaz.online

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.FragmentActivity
import com.selbezo.algaz.online.models.Player
import com.selbezo.algaz.online.util.FireHelper
import com.selbezo.algaz.online.util.InvitationManager
import com.selbezo.algaz.util.changeStatusBarsColors
import com.britetia.logz.R
import com.britetia.logz.databinding.ActivityWinnerBinding
import unnamed.AppData

class WinnerActivity: FragmentActivity() {
    private lateinit var binding: ActivityWinnerBinding
    lateinit var player: Player

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWinnerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppData.shared.dummyPlayer = null

        // The extra must be set by intent(); without it the cast of null to Player throws.
        player = intent.getSerializableExtra("player") as Player
        val name = player.name
        InvitationManager.inGame = false

        binding.titletext.typeface = Typeface.createFromAsset(assets, "viparabic.ttf")
        binding.winnerName.typeface = Typeface.createFromAsset(assets, "viparabic.ttf")
        binding.winnerIs.typeface = Typeface.createFromAsset(assets, "viparabic.ttf")

        binding.winnerName.text = name

        // Pivots of 0.5 relative to the view spin each star about its own centre. With a 2000 ms
        // duration, infinite repeats and a linear interpolator, each star turns once every two
        // seconds at constant speed.
        val rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        rotate.duration = 2000
        rotate.repeatCount = Animation.INFINITE
        rotate.interpolator = LinearInterpolator()

        // Both stars share one animation object, so they stay in step.
        findViewById<View>(R.id.rightStar).startAnimation(rotate)
        findViewById<View>(R.id.leftStar).startAnimation(rotate)

        addCoin()
        changeStatusBarsColors(false)
    }

    private fun addCoin() {
        // Only a win by the local player earns a coin and a point.
        if (player.id != AppData.shared.player?.id) return

        val prefs = getSharedPreferences("coins", MODE_PRIVATE)
        // With no saved count it starts at SPHelper's 100, so a first win stores 101.
        val coins = prefs.getInt("coins", 100)

        with (getSharedPreferences("coins", MODE_PRIVATE).edit()) {
            putInt("coins", coins + 1)
            apply()
        }
        addScore()
    }

    private fun addScore() {
        // The point is added to AppData's stored player, not to the intent's copy. The empty
        // callback ignores any update error.
        val player = AppData.shared.player ?: return
        player.points += 1
        AppData.shared.player = player
        FireHelper.registerUpdatePlayer { }
    }

    fun enter(view: View) {
        finish()
    }

    companion object {
        fun intent(context: Context, player: Player): Intent {
            val i = Intent(context, WinnerActivity::class.java)
            // The key "player" must match the one read in onCreate.
            i.putExtra("player", player)
            return i
        }
    }
}

/*
 * Lists 15 stages, marks those up to the saved current stage as done, and opens LevelsActivity for
 * a tapped stage that is unlocked. The stage number is passed as the string extra "stage", which
 * LevelsActivity parses back to a number. check() runs in onCreate and again in onResume, so the
 * markers catch up with progress made on later screens.
 */
package com.selbezo.algaz.single

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.selbezo.algaz.util.MusicPlayer
import com.selbezo.algaz.util.SPHelper
import com.selbezo.algaz.util.changeStatusBarsColors
import com.britetia.logz.R
import com.britetia.logz.databinding.ActivityStagesBinding

class StagesActivity : Activity() {

    private lateinit var binding: ActivityStagesBinding
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityStagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(R.anim.lefttoright, R.anim.righttoleft)
        check()
        setup()
        changeStatusBarsColors(false)
    }

    override fun onResume() {
        super.onResume()
        check()
    }

    private fun setup() {
        binding.mosTitle.setTypeface(Typeface.createFromAsset(assets, "viparabic.ttf"))
    }

    private fun playSound() = MusicPlayer.play(R.raw.help, this)

    fun navigateToStage(view: View?) {
        // The tag holds the stage number as text, from 1 to 15.
        val stage = (view!!.tag as String).toInt()
        // A tap on a stage above the saved progress does nothing and plays no sound.
        if (SPHelper.currentStage >= stage) {
            playSound()
            val intent = Intent(this@StagesActivity, LevelsActivity::class.java)
            intent.putExtra("stage", stage.toString())
            startActivity(intent)
        }
    }

    fun check() {
        val currentStage = SPHelper.currentStage
        val images = arrayOf<ImageView>(
            binding.mos1pic, binding.mos2pic, binding.mos3pic, binding.mos4pic,
            binding.mos5pic, binding.mos6pic, binding.mos7pic, binding.mos8pic,
            binding.mos9pic, binding.mos10pic, binding.mos11pic, binding.mos12pic,
            binding.mos13pic, binding.mos14pic, binding.mos15pic
        )
        // With currentStage 3, mos1pic through mos3pic get the done image; with 0, none do.
        for (i in 0 until currentStage) {
            images[i].setImageResource(R.drawable.leveldone)
        }
    }

    fun back(view: View?) {
        finish()
    }
}

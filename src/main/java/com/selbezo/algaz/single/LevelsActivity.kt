/*
 * Shows one stage's page of 30 levels, marks the levels already reached as done, and opens
 * GameActivity for a tapped level that is unlocked. The stage number arrives as a string extra and
 * sets the level offset for the page. onCreate computes that offset before check(), so the done
 * markers cover the right range, and onResume calls check() again to refresh them after play. A
 * tap builds the game intent with the question, the answer and nine shuffled letter tiles. The
 * game starts inside the lambda given to the interstitial ad helper, which also reloads the ad.
 */
package com.selbezo.algaz.single

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.selbezo.algaz.util.Constants
import com.selbezo.algaz.util.InterstitialAdHelper
import com.selbezo.algaz.util.MusicPlayer
import com.selbezo.algaz.util.SPHelper
import com.selbezo.algaz.util.changeStatusBarsColors
import com.britetia.logz.R
import com.britetia.logz.databinding.ActivityLevelsBinding

class LevelsActivity : FragmentActivity() {

    lateinit var binding: ActivityLevelsBinding
    private var startingLevel = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLevelsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStartingLevel()
        check()
        setTitleFont()
        changeStatusBarsColors(false)
    }

    override fun onResume() {
        super.onResume()
        check()
    }

    private fun setTitleFont() {
        binding.mosTitle.setTypeface(Typeface.createFromAsset(assets, "viparabic.ttf"))
    }

    private fun setStartingLevel() {
        // Stage 1 gives offset 0 and stage 2 gives 30, so each stage covers 30 consecutive levels;
        // a missing or non-numeric "stage" extra throws here.
        startingLevel = (intent.getStringExtra("stage")!!.toInt() * 30) - 30
    }

    private fun playSound() = MusicPlayer.play(R.raw.help, this)

    fun showGameForTheLevel(view: View?) {
        // Each button's tag is its position 1..30 on the page, so tag 5 in stage 2 selects level
        // 35.
        val level = startingLevel + (view!!.tag as String).toInt()
        val currentLevel = SPHelper.currentLevel

        // Levels above the saved progress are locked, and a tap on one returns without sound or
        // navigation.
        if (level > currentLevel) return

        val qa = Constants.questionWithIndex(level, this)
        val intent = Intent(this, GameActivity::class.java)
        // qa[0] holds the question and qa[1] the answer, with leading and trailing spaces and
        // control characters trimmed.
        val correctAnswer = qa[1].trim { it <= ' ' }
        intent.putExtra("correctAnswer", correctAnswer)
        // Nine letter tiles: the answer's letters, padded with random ones
        val shuffled = ArrayList<String>()
        // Only the first nine characters of a longer answer become tiles; a 4-letter answer gets 5
        // random filler letters.
        for (i in 0..8) {
            if (i < correctAnswer.length)
                shuffled.add(correctAnswer[i].toString())
            else shuffled.add(Constants.chars[(Math.random() * Constants.chars.size).toInt()])
        }
        shuffled.shuffle()
        intent.putExtra("shuffledAnswer", shuffled.joinToString(" "))
        intent.putExtra("nextlevel", level + 1)
        intent.putExtra("selectedLevel", level)
        intent.putExtra("question", qa[0])
        // A key unique to each level, for example "lev35coins" for level 35.
        intent.putExtra("currentLevelCoinsKey", "lev" + level + "coins")
        InterstitialAdHelper.shared.show(this) {
            InterstitialAdHelper.shared.load(this)
            startActivity(intent)
        }
        playSound()
    }

    fun check() {
        val images = arrayOf<ImageView>(
            binding.lev1pic, binding.lev2pic, binding.lev3pic, binding.lev4pic,
            binding.lev5pic, binding.lev6pic, binding.lev7pic, binding.lev8pic,
            binding.lev9pic, binding.lev10pic, binding.lev11pic, binding.lev12pic,
            binding.lev13pic, binding.lev14pic, binding.lev15pic, binding.lev16pic,
            binding.lev17pic, binding.lev18pic, binding.lev19pic, binding.lev20pic,
            binding.lev21pic, binding.lev22pic, binding.lev23pic, binding.lev24pic,
            binding.lev25pic, binding.lev26pic, binding.lev27pic, binding.lev28pic,
            binding.lev29pic, binding.lev30pic
        )
        // Level startingLevel + i + 1 gets the done image when it is at or below the saved current
        // level; images for higher levels are left as they are.
        for (i in 0 until 30) {
            if (startingLevel + (i + 1) <= SPHelper.currentLevel) images[i].setImageResource(R.drawable.leveldone)
        }
    }

    fun back(view: View?) {
        finish()
    }
}

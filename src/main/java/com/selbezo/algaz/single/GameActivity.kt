/*
 * Runs one single-player level: the question and answer arrive as intent extras, nine letter tiles
 * are filled from a shuffled answer, and taps on tiles build the player's answer until check
 * compares it with the correct one. A win advances the stored level and stage and pays a one-time
 * prize. Coins are kept in SPHelper; they also buy hints and come from purchases or a rewarded ad.
 * onCreate must read the extras before setup, which uses them, and the activity listens for
 * purchase events only between onStart and onStop.
 */
package com.selbezo.algaz.single

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import com.google.android.gms.ads.AdRequest
import com.selbezo.algaz.online.util.rotate
import com.selbezo.algaz.util.AdmobHelper
import com.selbezo.algaz.util.GameServicesActivity
import com.selbezo.algaz.util.MusicPlayer
import com.selbezo.algaz.util.SPHelper
import com.selbezo.algaz.util.changeStatusBarsColors
import com.selbezo.algaz.util.dialog.CoinsDialogFragment
import com.selbezo.algaz.util.dialog.PurchaseEvent
import com.britetia.logz.R
import com.britetia.logz.databinding.ActivityGameBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameActivity : GameServicesActivity() {

    lateinit var binding: ActivityGameBinding

    /**
     * These five are filled once by readExtras; a missing string extra becomes empty and a missing
     * int becomes 0.
     */
    private var question = ""
    private var correctAnswer = ""
    private var selectedLevel = 0
    private var nextLevel = 0
    private var currentLevelCoinsKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        readExtras()
        setup()
        signIn()
        AdmobHelper.instance.load(this)
        binding.adView.loadAd(AdRequest.Builder().build())
        changeStatusBarsColors(false)
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregister in onStop, so onPurchase only runs while the
        // screen is visible. EventBus throws if the same subscriber registers twice, so the
        // pairing must stay balanced.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * LevelsActivity puts nextlevel and selectedLevel as Int extras and the rest as Strings.
     */
    private fun readExtras() {
        question = intent.getStringExtra("question") ?: ""
        correctAnswer = intent.getStringExtra("correctAnswer") ?: ""
        selectedLevel = intent.getIntExtra("selectedLevel", 0)
        nextLevel = intent.getIntExtra("nextlevel", 0)
        currentLevelCoinsKey = intent.getStringExtra("currentLevelCoinsKey") ?: ""
    }

    private fun setup() {
        val charButtons = listOf<TextView>(
            binding.hrf, binding.hrf2, binding.hrf3,
            binding.hrf4, binding.hrf5, binding.hrf6,
            binding.hrf7, binding.hrf8, binding.hrf9
        )
        // shuffledAnswer holds the nine one-letter tiles joined by spaces, so every other character
        // is a tile; a tile may itself be a space.
        val letters = (intent.getStringExtra("shuffledAnswer") ?: "")
            .filterIndexed { i, _ -> i % 2 == 0 }
        val mTypeface = Typeface.createFromAsset(assets, "itcarabic.ttf")
        // getOrNull leaves a tile blank when fewer than nine letters arrive and ignores letters
        // past the ninth. For example, shuffledAnswer "a b c" keeps indices 0, 2 and 4 and fills
        // only the first three tiles.
        charButtons.forEachIndexed { index, button ->
            button.text = letters.getOrNull(index)?.toString() ?: ""
            button.typeface = mTypeface
        }
        binding.questionTextView.typeface = mTypeface
        binding.userAnswerTextView.typeface = mTypeface
        binding.theCorrectAnswer.typeface = mTypeface
        binding.numberOfChars.typeface = Typeface.createFromAsset(assets, "viparabic.ttf")

        binding.questionTextView.text = question
        // The count includes any spaces in the answer, so an answer of two four-letter words shows
        // 9.
        binding.numberOfChars.text = "${correctAnswer.length}"
        binding.userAnswerTextView.text = ""
        updateCoins()

        binding.youWinLayout.visibility = View.INVISIBLE
        binding.helpLayout.visibility = View.INVISIBLE
        binding.wrongImageView.visibility = View.INVISIBLE
    }

    private fun updateCoins() {
        binding.coinsTextView.text = "${SPHelper.coins}"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchase(event: PurchaseEvent) {
        updateCoins()
    }

    fun addChar(view: View) {
        // Tiles are never disabled, so the same tile can be tapped again. An empty tile adds
        // nothing and a space tile adds a space.
        val char = (view as TextView).text
        binding.userAnswerTextView.text = binding.userAnswerTextView.text.toString() + char
    }

    fun delete(view: View) {
        val text = binding.userAnswerTextView.text
        // An empty answer is left as is.
        if (text.isEmpty()) return
        binding.userAnswerTextView.text = text.dropLast(1).toString()
    }

    fun check(view: View) {
        // The match is exact, spaces included; otherwise the wrong mark shows for 2000 ms and is
        // then hidden by a task posted to the main thread.
        if (binding.userAnswerTextView.text.toString() == correctAnswer) {
            win()
        } else {
            binding.wrongImageView.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding.wrongImageView.visibility = View.INVISIBLE
                },
                2 * 1000
            )
        }
    }

    private fun win() {
        binding.youWinLayout.visibility = View.VISIBLE
        rotateStars()
        MusicPlayer.play(R.raw.done, this)

        // Progress moves on only when the newest open level is solved, not a replayed one.
        // Each stage holds 30 levels: level 31 opens stage 2. StagesActivity shows 15 stages.
        if (selectedLevel == SPHelper.currentLevel) {
            SPHelper.currentLevel = nextLevel
            // The stage derives from the newly opened level: nextLevel 60 gives 59 / 30 + 1 = 2,
            // 61 gives 3, and 452 gives 16, which the cap turns into 15.
            SPHelper.currentStage = minOf((nextLevel - 1) / 30 + 1, STAGES_COUNT)
        }

        // The prize is given the first time a level is solved only.
        if (SPHelper.getData(currentLevelCoinsKey, "no", this) == "no") {
            SPHelper.coins += PRIZE
            SPHelper.saveData(currentLevelCoinsKey, "yes", this)
            updateCoins()
        }

        // This runs after the update above, so a newly solved level submits the raised value,
        // while a replay submits the unchanged one.
        submit(SPHelper.currentLevel)
    }

    private fun rotateStars() {
        binding.rightStarImageView.rotate()
        binding.leftStarImageView.rotate()
    }

    fun help(view: View) {
        // The answer already shown is not paid for again.
        if (binding.helpLayout.visibility == View.VISIBLE) return
        // With 25 coins the coin store opens and nothing is charged; with exactly 30 the hint is
        // shown and the balance drops to 0.
        if (SPHelper.coins < HINT_PRICE) {
            CoinsDialogFragment.show(supportFragmentManager)
            return
        }
        SPHelper.coins -= HINT_PRICE
        updateCoins()
        binding.theCorrectAnswer.text = correctAnswer
        binding.helpLayout.visibility = View.VISIBLE
    }

    fun buyCoins(view: View) {
        CoinsDialogFragment.show(supportFragmentManager)
    }

    fun freeCoins(view: View) {
        // Coins are granted only when the callback reports success.
        AdmobHelper.instance.show(this) { success ->
            if (success) {
                SPHelper.coins += FREE_COINS
                updateCoins()
            }
        }
    }

    fun share(view: View) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, question)
        startActivity(Intent.createChooser(intent, "مشاركة"))
    }

    /**
     * Back to the levels, whose onResume marks the newly opened tile.
     */
    fun backToLevels(view: View) {
        finish()
    }

    fun back(view: View) {
        finish()
    }

    companion object {
        const val PRIZE = 10
        const val HINT_PRICE = 30
        const val FREE_COINS = 20
        const val STAGES_COUNT = 15
    }
}

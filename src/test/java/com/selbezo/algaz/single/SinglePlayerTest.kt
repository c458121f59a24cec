/*
 * Robolectric tests that drive the single-player screens: the stage list, the level list and the
 * game. They tap views found by tag or id and read the intents each screen starts from its shadow.
 * openLevel chains StagesActivity, then LevelsActivity, then the intent for GameActivity, so each
 * test first sets the saved stage, level and coins in SPHelper. Other tests reach billing,
 * rewarded and interstitial ads and the question database, reading private fields by reflection
 * where no accessor exists. Static state shared between tests is reset in setUp.
 */
package com.selbezo.algaz.single

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.britetia.logz.R
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.games.LeaderboardsClient
import com.selbezo.algaz.main.idle
import com.selbezo.algaz.main.signInThroughScreen
import com.selbezo.algaz.online.util.InAppHelper
import com.google.android.gms.ads.rewarded.RewardedAd
import com.selbezo.algaz.util.AdmobHelper
import com.selbezo.algaz.util.Constants
import com.selbezo.algaz.util.DBHelper
import com.selbezo.algaz.util.InterstitialAdHelper
import com.selbezo.algaz.util.SPHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SinglePlayerTest {
    /**
     * The Robolectric application, used as the context for DBHelper and questionWithIndex and to
     * locate the database file.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // These statics outlive a test. Without the reset, an earlier test's shows and submissions
        // would shift the every-second-call pattern and break the single-score assertion.
        InterstitialAdHelper.count = 0
        InterstitialAdHelper.shared.mInterstitialAd = null
        LeaderboardsClient.SUBMITTED_SCORES.clear()
    }

    @After
    fun signOut() = zbn.zbc(app).zbd()

    /**
     * findViewWithTag matches the tag by equals and gives null when no view has it, so a missing
     * tag ends in a NullPointerException here.
     */
    private fun tap(activity: Activity, tag: String) =
        activity.window.decorView.findViewWithTag<View>(tag).performClick()

    /**
     * A stage or level counts as reached when Robolectric's shadow reports that its drawable was
     * created from R.drawable.leveldone.
     */
    private fun done(image: ImageView) = shadowOf(image.drawable).createdFromResId == R.drawable.leveldone

    /**
     * The nine letter keys of the game screen in binding order, searched by type() and counted by
     * the tests.
     */
    private fun GameActivity.keys() = binding.run { listOf(hrf, hrf2, hrf3, hrf4, hrf5, hrf6, hrf7, hrf8, hrf9) }

    /**
     * Robolectric removes the intent it returns, so each read gives the next started activity, or
     * null when nothing more was started.
     */
    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity

    /**
     * For each character, clicks the first key whose label is that character; a character shown on
     * no key makes first() throw NoSuchElementException.
     */
    private fun GameActivity.type(word: String) =
        word.forEach { c -> keys().first { it.text.toString() == c.toString() }.performClick() }

    /** Stages -> levels -> the game of the tapped level: the intent LevelsActivity starts. */
    private fun openLevel(stage: String, level: String): Intent {
        val stages = Robolectric.buildActivity(StagesActivity::class.java).setup().get()
        tap(stages, stage)
        val levels = Robolectric.buildActivity(LevelsActivity::class.java, next(stages)).setup().get()
        tap(levels, level); idle()
        return next(levels)
    }

    @Test
    fun stagesAndLevelsOpenTheGameOfTheLevelPastTheLocks() {
        // Levels are numbered 30 to a stage: stage 2 level 2 is level 32 (30 + 2), so stages 1 and
        // 2 and levels 1 and 2 of stage 2 show as reached, and the third of each is locked.
        SPHelper.currentStage = 2
        SPHelper.currentLevel = 32
        val stages = Robolectric.buildActivity(StagesActivity::class.java).setup().get()
        assertEquals(listOf(true, true, false),
            listOf(R.id.mos1pic, R.id.mos2pic, R.id.mos3pic).map { done(stages.findViewById(it)) })
        tap(stages, "3")
        assertNull(next(stages)) // a locked stage does nothing
        tap(stages, "2")
        val levels = Robolectric.buildActivity(LevelsActivity::class.java, next(stages)).setup().get()
        assertEquals(listOf(true, true, false),
            listOf(R.id.lev1pic, R.id.lev2pic, R.id.lev3pic).map { done(levels.findViewById(it)) })
        tap(levels, "3"); idle()
        assertNull(next(levels)) // a locked level does nothing
        tap(levels, "2"); idle()
        val game = Robolectric.buildActivity(GameActivity::class.java, next(levels)).setup().get()
        // level 32 is built-in question 29, behind the three rows of allquestions.sqlite
        assertEquals("يسمى الجمل بسفينة ال----", game.binding.questionTextView.text.toString())
        // numberOfChars shows the answer length, five, matching the five letters checked against
        // the keys below.
        assertEquals("5", game.binding.numberOfChars.text.toString())
        val keys = game.keys().map { it.text.toString() }
        assertEquals(9, keys.count { it.length == 1 })
        "صحراء".forEach { assert(keys.contains(it.toString())) }
    }

    @Test
    fun gameLettersCheckProgressCoinsHintAndScore() {
        SPHelper.currentLevel = 30
        // 20 coins is below the hint price. The rewarded ad raises it to 40 and the win to 50, and
        // the hint then costs 30, leaving 20.
        SPHelper.coins = 20
        val game = Robolectric.buildActivity(GameActivity::class.java, openLevel("1", "30")).setup().get()
        val b = game.binding
        assertEquals("يقع المقر الرئيسي لشركة سامسونغ في ---", b.questionTextView.text.toString())
        idle()
        signInThroughScreen(game)

        b.help.performClick(); idle() // too few coins for a hint: the coin store opens
        val store = game.supportFragmentManager.findFragmentByTag("dialogFragment") as DialogFragment
        assertEquals(View.INVISIBLE, b.helpLayout.visibility)
        store.dismiss()
        game.findViewById<View>(R.id.imageView3).performClick(); idle() // free coins by a rewarded ad
        assertEquals("40", b.coinsTextView.text.toString())

        // hrfba10 removes the last typed letter: on an empty answer it leaves "", and after two
        // letters one remains.
        b.hrfba10.performClick()
        assertEquals("", b.userAnswerTextView.text.toString())
        game.type("كو")
        b.hrfba10.performClick()
        assertEquals("ك", b.userAnswerTextView.text.toString())
        // imageView2 submits. A wrong answer shows wrongImageView, which is hidden again after
        // idle(2000), and the win layout stays hidden.
        game.findViewById<View>(R.id.imageView2).performClick()
        assertEquals(View.VISIBLE, b.wrongImageView.visibility)
        idle(2000)
        assertEquals(View.INVISIBLE, b.wrongImageView.visibility)
        assertEquals(View.INVISIBLE, b.youWinLayout.visibility)

        // The remaining letter plus these four gives the answer the hint shows later. A second
        // submit must not pay again: 40 + 10 = 50, and progress moves from level 30 to 31.
        game.type("وريا")
        game.findViewById<View>(R.id.imageView2).performClick()
        game.findViewById<View>(R.id.imageView2).performClick() // the prize comes once
        assertEquals(View.VISIBLE, b.youWinLayout.visibility)
        assertEquals("50", b.coinsTextView.text.toString())
        assertEquals(31, SPHelper.currentLevel)
        // distinct() allows the score to be sent more than once, as long as leaderboard_levels
        // only ever got 31.
        assertEquals(listOf(LeaderboardsClient.Score("leaderboard_levels", 31)), LeaderboardsClient.SUBMITTED_SCORES.distinct())

        b.help.performClick()
        assertEquals("20", b.coinsTextView.text.toString())
        assertEquals("كوريا", b.theCorrectAnswer.text.toString())
        assertEquals(View.VISIBLE, b.helpLayout.visibility)
        // imageView4 finishes the game. Saved progress at 31 then opens stage 2, whose level 1 is
        // started as level 31 (30 + 1).
        game.findViewById<View>(R.id.imageView4).performClick()
        assert(game.isFinishing)
        assertEquals(31, openLevel("2", "1").getIntExtra("selectedLevel", 0)) // stage 2 is open
    }

    @Test
    fun anAnswerWithASpaceHasASpaceKeyAndCanBeWon() {
        // Stage 15 level 1 is level 421 (14 × 30 + 1). Its answer holds a space, which type() can
        // enter only because one of the nine single-character keys is a space.
        SPHelper.currentStage = 15
        SPHelper.currentLevel = 421
        val game = Robolectric.buildActivity(GameActivity::class.java, openLevel("15", "1")).setup().get()
        assertEquals(9, game.keys().count { it.text.length == 1 })
        game.type("ضرس عقل")
        game.findViewById<View>(R.id.imageView2).performClick()
        assertEquals(View.VISIBLE, game.binding.youWinLayout.visibility)
        // The win saves 422, so level 2 of stage 15 can be opened.
        assertEquals(422, openLevel("15", "2").getIntExtra("selectedLevel", 0))
    }

    @Test
    fun coinStoreSellsNothingUnpaidAndAddsThePacksATestPays() {
        val game = Robolectric.buildActivity(GameActivity::class.java, openLevel("1", "1")).setup().get()
        game.binding.plusImageView.performClick(); idle()
        val store = game.supportFragmentManager.findFragmentByTag("dialogFragment") as DialogFragment
        val packs = listOf(R.id.coins1000LinearLayout, R.id.coins2500LinearLayout, R.id.coins4000LinearLayout)
        // Each pack goes through the billing stub, which ends the flow as cancelled with no
        // purchase, so the count stays at 100.
        packs.forEach { store.requireView().findViewById<View>(it).performClick(); idle() }
        assertEquals(100, SPHelper.coins)

        // The helper is private, so reflection fetches it to hand it paid purchases directly, as
        // the store's listener call would.
        val inApp = store.javaClass.getDeclaredField("inAppHelper").apply { isAccessible = true }.get(store) as InAppHelper
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // Each pack adds its size after idle(): 100 + 1000 = 1100, then + 2500 = 3600, then + 4000
        // = 7600.
        val labels = listOf("coins_1000", "coins_2500", "coins_4000").map { id ->
            inApp.onPurchasesUpdated(ok, listOf(Purchase("{\"productId\":\"$id\",\"purchaseToken\":\"t-$id\"}", "")))
            idle()
            game.binding.coinsTextView.text.toString()
        }
        assertEquals(listOf("1100", "3600", "7600"), labels)
    }

    @Test
    fun interstitialShowsOnEverySecondCall() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // One ad is loaded before the loop and another before the fourth call, since the shown ad
        // is used up.
        InterstitialAdHelper.shared.load(activity); idle()
        var calls = 0
        // shown is true when the callback had not run by the time show returned. Calls 1 and 3 run
        // it at once and calls 2 and 4 defer it, yet each call has run it once after idle(), so
        // calls equals it.
        val shown = (1..4).map {
            if (it == 4) { InterstitialAdHelper.shared.load(activity); idle() }
            InterstitialAdHelper.shared.show(activity) { calls++ }
            val atOnce = calls
            idle()
            assertEquals(it, calls)
            atOnce < it
        }
        assertEquals(listOf(false, true, false, true), shown)
        assertNull(InterstitialAdHelper.shared.mInterstitialAd) // an ad shows once
    }

    @Test
    fun storedQuestionsComeFirstAndLongAnswersAreLeftOut() {
        // openDatabase without the create flag throws on a missing file, so DBHelper is opened and
        // closed before the raw read-write open.
        DBHelper(app).close()
        SQLiteDatabase.openDatabase(app.getDatabasePath("allquestions.sqlite").path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            for (ans in listOf("عشرةحروفها", "قصير")) db.insert("ques", null, ContentValues().apply { put("ques", "سؤال ---"); put("ans", ans) })
        }
        // Indices 0 to 2 are the three stored rows. The short inserted answer comes at 3, the
        // ten-letter one is skipped, and index 4 falls back to the built-in questions.
        val answers = (0..4).map { Constants.questionWithIndex(it, app)[1] }
        assertEquals(listOf("القاهرة", "مشتري", "صفر", "قصير", "نيوتن"), answers)
    }

    @Test
    fun aRewardedAdClosedBeforeItsRewardMakesWayForANewOne() {
        SPHelper.currentLevel = 30
        SPHelper.coins = 0
        val game = Robolectric.buildActivity(GameActivity::class.java, openLevel("1", "30")).setup().get()
        idle()
        // An ad that has already been shown stands for one the user closed before the reward.
        val ad = AdmobHelper::class.java.getDeclaredField("rewardedAd").apply { isAccessible = true }
        (ad.get(AdmobHelper.instance) as RewardedAd).show(game) {}
        // The first tap finds the already-shown ad and adds nothing; the second tap gets a new ad
        // and takes the coins from 0 to 20.
        game.findViewById<View>(R.id.imageView3).performClick(); idle()
        assertEquals("0", game.binding.coinsTextView.text.toString())
        game.findViewById<View>(R.id.imageView3).performClick(); idle()
        assertEquals("20", game.binding.coinsTextView.text.toString())
    }
}

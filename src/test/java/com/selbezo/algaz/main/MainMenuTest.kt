/*
 * Drives the splash and main menu under Robolectric, whose main looper is paused, so idle is
 * called to run posted work and move the clock forward. setUp clears the shared state the screens
 * read: the database, the Firebase current user, the interstitial helper, and the recorded scores
 * and achievements. This keeps one test's sign-in or ad from leaking into another. The top-level
 * signInThroughScreen and idle helpers are public so other tests can reuse them.
 */
package com.selbezo.algaz.main

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.britetia.logz.R
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.games.AchievementsClient
import com.google.android.gms.games.LeaderboardsClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.selbezo.algaz.intro.SplashActivity
import com.selbezo.algaz.online.ChatActivity
import com.selbezo.algaz.online.TermsActivity
import com.selbezo.algaz.online.TwoPlayerActivity
import com.selbezo.algaz.online.TwoPlayerLogedInActivity
import com.selbezo.algaz.online.util.FireHelper
import com.selbezo.algaz.single.StagesActivity
import com.selbezo.algaz.util.InterstitialAdHelper
import com.selbezo.algaz.util.MusicPlayer
import com.selbezo.algaz.util.SPHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** Signs in as the Play Games sign-in screen would: stores the account, then answers OK with it. */
fun signInThroughScreen(activity: Activity) {
    // Takes the pending for-result start, so the sign-in screen must already have been started;
    // with none, the next line fails with a NullPointerException.
    val screen = shadowOf(activity).nextStartedActivityForResult
    assertEquals(SignInHubActivity::class.java.name, screen.intent.component!!.className)
    val account = GoogleSignInAccount.fromAccount(Account("player@example.com", "com.google"))
    zbn.zbc(activity).zbe(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN, account)
    // Delivers RESULT_OK as the activity's result, with the account under the googleSignInAccount
    // extra. It then idles so the work that result posts runs.
    shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK,
        Intent().putExtra("googleSignInAccount", account))
    idle()
}

/**
 * idleFor runs every task due within ms of looper time; the default 0 runs only what is due now.
 */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

@RunWith(RobolectricTestRunner::class)
class MainMenuTest {
    @Before
    fun setUp() {
        FirebaseDatabase.reset()
        // currentUser is cleared by reflection because the menu picks its chat and two-player
        // targets from whether a Firebase user exists.
        FirebaseAuth::class.java.getDeclaredField("currentUser").apply { isAccessible = true }
            .set(FirebaseAuth.getInstance(), null)
        InterstitialAdHelper.count = 0
        InterstitialAdHelper.shared.mInterstitialAd = null
        LeaderboardsClient.SUBMITTED_SCORES.clear()
        AchievementsClient.UNLOCKED.clear()
    }

    @After
    fun signOut() = zbn.zbc(org.robolectric.RuntimeEnvironment.getApplication()).zbd()

    @Test
    fun splashLoadsTheAdLogsReadsTheChatIdAndMovesOn() {
        ShadowLog.clear()
        FireHelper.chatId = "the_chat"
        FirebaseDatabase.getInstance().reference.child("apps/chatId").setValue("chat_2")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // This is checked before any idle, so the screen event is logged during setup itself.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("logEvent Screen") })
        idle()
        assertEquals("chat_2", FireHelper.chatId)
        // the loading animation replaces the logo (Glide decodes it on its own thread)
        val loading = splash.binding.loadingImageView
        // Reports the resource the loading view's drawable was created from, treating no drawable
        // as the logo. The loop polls for up to 200 rounds of 10 ms real time because the decode
        // happens off the main thread.
        fun shown() = loading.drawable?.let { shadowOf(it).createdFromResId } ?: R.drawable.logo
        for (i in 1..200) {
            if (shown() != R.drawable.logo) break
            Thread.sleep(10); idle()
        }
        assertNotEquals(R.drawable.logo, shown())
        assertNotNull(InterstitialAdHelper.shared.mInterstitialAd)
        // Nothing is started before the extra 500 ms of looper time below.
        assertNull(shadowOf(splash).nextStartedActivity)
        idle(500)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    private fun opened(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun mainMenuSoundSwitchAndButtons() {
        var players = 0
        // The provider gives every data source default media info so players can prepare, and the
        // listener counts each MediaPlayer created.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { _, _ -> players++ }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val b = main.binding
        assertEquals(1, players) // the intro sound
        assertEquals(1, shadowOf(b.logoImageView).animations.size)
        assertEquals(View.VISIBLE, b.offImageView.visibility)
        assertEquals(View.INVISIBLE, b.onImageView.visibility)
        // The wait lets the delayed sign-in attempt run; its sign-in screen is then taken off the
        // for-result queue.
        idle(2500)
        shadowOf(main).nextStartedActivityForResult // the Play Games sign-in screen

        b.offImageView.performClick()
        assertTrue(SPHelper.isSoundOff)
        assertEquals(View.VISIBLE, b.onImageView.visibility)
        assertEquals(View.INVISIBLE, b.offImageView.visibility)
        // With sound off and no Firebase user, chat leads to TermsActivity and two players leads
        // to TwoPlayerActivity, and no new sound is made.
        b.playImageView.performClick(); idle()
        assertEquals(StagesActivity::class.java.name, opened(main))
        b.chatImageView.performClick(); idle()
        assertEquals(TermsActivity::class.java.name, opened(main))
        b.twoPlayersImageView.performClick(); idle()
        assertEquals(TwoPlayerActivity::class.java.name, opened(main))
        assertEquals(1, players) // sound off stays silent
        // A fresh menu reads the stored setting: it shows the on icon and plays no intro sound.
        assertTrue(Robolectric.buildActivity(MainActivity::class.java).setup().get().binding.onImageView.isShown)
        assertEquals(1, players)

        b.onImageView.performClick()
        assertEquals(false, SPHelper.isSoundOff)
        assertEquals(View.VISIBLE, b.offImageView.visibility)
        assertEquals(2, players)
        // With an anonymous Firebase user, the same buttons now open ChatActivity and
        // TwoPlayerLogedInActivity.
        FirebaseAuth.getInstance().signInAnonymously()
        b.chatImageView.performClick(); idle()
        assertEquals(ChatActivity::class.java.name, opened(main))
        b.twoPlayersImageView.performClick(); idle()
        assertEquals(TwoPlayerLogedInActivity::class.java.name, opened(main))
    }

    @Test
    fun playGamesSignInLeaderboardsAndAchievements() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(SignInHubActivity::class.java.name, opened(main)) // silent sign-in failed
        main.binding.leaderboards.performClick(); idle()
        assertNull(opened(main)) // not signed in yet
        signInThroughScreen(main)
        main.binding.leaderboards.performClick(); idle()
        // Once signed in, each button starts the Play Games screen with the matching action.
        assertEquals(LeaderboardsClient.ACTION_SHOW_LEADERBOARDS, shadowOf(main).nextStartedActivity.action)
        main.binding.achievements.performClick(); idle()
        assertEquals(AchievementsClient.ACTION_SHOW_ACHIEVEMENTS, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun aFinishedSoundIsReleasedWhenTheNextOnePlays() {
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { _, player -> players.add(player) }
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        MusicPlayer.play(R.raw.help, app)
        idle(2000)
        // After 2000 ms the first player has completed; the next play releases it, leaving it in
        // the END state.
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, players[0].state)
        MusicPlayer.play(R.raw.help, app)
        assertEquals(ShadowMediaPlayer.State.END, players[0].state)
    }
}

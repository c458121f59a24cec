/*
 * Drives a challenge between two players through Robolectric activities that share one main
 * looper. setUp opens B's chat screen, then A's profile of B, and taps the challenge button as A.
 * That leaves a challenge room under rooms_tahade and the invitation dialog on B's chat screen.
 * AppData.shared.player is set to B, then A, then B again, so the chat is opened as B, the
 * challenge is sent as A, and later actions act as B. The tests then accept, ignore or abandon the
 * challenge. They check the started game intents, the room node and the two timer tasks, which
 * fire runs by hand.
 */
package com.selbezo.algaz.online

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.britetia.logz.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.selbezo.algaz.online.models.Player
import com.selbezo.algaz.online.models.Room
import com.selbezo.algaz.online.util.FireHelper
import com.selbezo.algaz.online.util.InvitationManager
import com.selbezo.algaz.online.util.Strings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AppData
import java.util.TimerTask
import kotlin.math.abs

/**
 * Jobs 12 (challenge) and 13: A challenges B from B's profile; B, on the chat screen, gets the
 * invitation dialog; accepting opens the game on both sides, silence times both out after 10 s.
 */
@RunWith(RobolectricTestRunner::class)
class InvitationTest {
    private val a = Player().apply { name = "احمد"; id = "idA"; image = "new_av1"; flag = "flag_sa" }
    private val b = Player().apply { name = "بدر"; id = "idB"; image = "def_man"; flag = "flag_eg" }
    private lateinit var chat: ChatActivity
    private lateinit var profile: ProfileActivity
    private lateinit var profileScreen: ActivityController<ProfileActivity>

    @Before
    fun setUp() {
        // FireHelper and InvitationManager hold static state that outlives a test, so chatId,
        // lastRoomKey and inGame are set back before any screen is built.
        FirebaseDatabase.reset()
        FireHelper.chatId = "the_chat"
        InvitationManager.lastRoomKey = ""
        InvitationManager.inGame = false
        AppData.shared.player = b
        chat = Robolectric.buildActivity(ChatActivity::class.java, ChatActivity.intent(RuntimeEnvironment.getApplication())).setup().get()
        idle()
        AppData.shared.player = a
        profileScreen = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.intent(chat, b)).setup()
        profile = profileScreen.get()
        idle()
        // Tapping the challenge as A and then idling lets the resulting writes and listeners run,
        // so B's chat screen already shows its dialog when a test starts.
        profile.findViewById<View>(R.id.tahhadePlayer).performClick()
        idle()
        AppData.shared.player = b
    }

    /**
     * Runs every task posted to the main looper, database callbacks included, so earlier calls
     * take effect before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the view of the fragment tagged "dialog", or null when none is shown; both screens
     * are checked through this tag.
     */
    private fun dialog(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentByTag("dialog")?.view

    /**
     * The listener only runs inside idle(), so the result stays null when the node is absent.
     */
    private fun tahadeRooms(): Map<*, *>? {
        var rooms: Map<*, *>? = null
        FirebaseDatabase.getInstance().reference.child("rooms_tahade").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(s: DataSnapshot) { rooms = s.value as Map<*, *>? }
            override fun onCancelled(e: DatabaseError) {}
        })
        idle()
        return rooms
    }

    /** Runs a 10 s java.util.Timer task now, on a thread of its own as the Timer would. */
    private fun fire(task: TimerTask) {
        // Checks that the task was due about 10 s from now, within 2 s either way. A task due at
        // now + 10,000 ms gives a difference of 0 and passes; one due at now + 12,500 ms gives
        // 2,500 and fails.
        assertTrue(abs(task.scheduledExecutionTime() - System.currentTimeMillis() - 10_000) < 2_000)
        // join waits at most 5 s; idle() then runs whatever the task posted back to the main
        // looper.
        Thread { task.run() }.apply { start(); join(5_000) }
        idle()
    }

    @Test
    fun acceptedChallengeOpensTheGameOnBothSides() {
        // The dialog exists only if setUp's challenge reached B's chat screen; otherwise the !!
        // fails the test.
        val invitation = dialog(chat)!!
        assertEquals(Strings.newInvetation, invitation.findViewById<TextView>(R.id.titleTextView).text)
        assertEquals("احمد يتحداك هل تقبل التحدي؟", invitation.findViewById<TextView>(R.id.textTextView).text)
        invitation.findViewById<View>(R.id.firstButton).performClick()
        idle()

        // Most recent first: B's game opens once the join went through, just after the
        // challenger's, which opens when B's join reaches the room.
        val mine = shadowOf(chat).nextStartedActivity
        val theirs = shadowOf(profile).nextStartedActivity
        assertEquals(TwoPlayerGameActivity::class.java.name, mine.component!!.className)
        assertEquals(TwoPlayerGameActivity::class.java.name, theirs.component!!.className)
        // Each getBooleanExtra default is the opposite of the expected value, so a missing extra
        // fails the check instead of passing it.
        assertEquals(false, mine.getBooleanExtra("isPlayer1", true))
        assertEquals(true, theirs.getBooleanExtra("isPlayer1", false))
        // Both intents must carry the same room key. The challenger's copy must already show two
        // players, with B as player2.
        val room = theirs.getSerializableExtra("room") as Room
        assertEquals((mine.getSerializableExtra("room") as Room).key, room.key)
        assertEquals(2, room.playersInRoom)
        assertEquals("idB", room.player2.id)
        // Accepting must leave no invitation timer behind.
        assertNull(InvitationManager.timer)
    }

    @Test
    fun unansweredChallengeTimesOutOnBothSides() {
        // Exactly one challenge room exists before anything times out.
        assertEquals(1, tahadeRooms()!!.size)
        // Firing B's invitation timer must dismiss the dialog on the chat screen.
        fire(InvitationManager.timer!!)
        assertNull(dialog(chat))

        // ProfileActivity keeps its own timer in a private field named timer, read here by
        // reflection, so renaming that field breaks this test.
        val timer = ProfileActivity::class.java.getDeclaredField("timer").apply { isAccessible = true }
        fire(timer.get(profile) as TimerTask)
        // Once A's timer fires, the loading dialog is gone, a time-finished dialog is shown, the
        // room is removed and no game starts.
        assertNull(profile.supportFragmentManager.findFragmentByTag("loadingDialog"))
        assertEquals(Strings.timeFinished, dialog(profile)!!.findViewById<TextView>(R.id.titleTextView).text)
        assertNull(tahadeRooms())
        assertNull(shadowOf(profile).nextStartedActivity)
    }

    @Test
    fun leavingTheProfileWhileWaitingEndsTheChallengeAndItsGoneRoomOpensNoGame() {
        // Destroying A's profile while it waits must remove the room. B's later accept then finds
        // no room and starts nothing.
        profileScreen.pause().stop().destroy()
        assertNull(tahadeRooms())

        dialog(chat)!!.findViewById<View>(R.id.firstButton).performClick()
        idle()
        assertNull(shadowOf(chat).nextStartedActivity)
        assertNull(tahadeRooms())
    }

    @Test
    fun aChallengeThatTimesOutWhileTheProfileIsStoppedEndsWithoutACrash() {
        // The screen is only paused and stopped, not destroyed. The timer still fires on its own
        // thread and must end the challenge without the test throwing.
        profileScreen.pause().stop()
        fire(ProfileActivity::class.java.getDeclaredField("timer").apply { isAccessible = true }.get(profile) as TimerTask)
        assertNull(tahadeRooms())
    }
}

/*
 * Tests the online lobby and FireHelper's room calls against the shared database tree. It covers
 * joining a waiting room, creating a room that a bot fills after a delay, the lobby's info, vip
 * and back buttons, and the limits on joining and scoring. Each test starts after a database
 * reset, with the current player "me" and a players/bot node already written.
 */
package com.selbezo.algaz.online

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.britetia.logz.R
import com.google.firebase.database.FirebaseDatabase
import com.selbezo.algaz.online.models.Player
import com.selbezo.algaz.online.models.Room
import com.selbezo.algaz.online.util.FireHelper
import com.selbezo.algaz.util.InterstitialAdHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppData
import java.time.Duration

/**
 * The name is "n" plus the id, so "me" is shown as "nme" and "bot" as "nbot"; OnlineGameTest uses
 * this too.
 */
internal fun onlinePlayer(id: String) = Player().apply { name = "n$id"; this.id = id; image = "def_man"; flag = "flag_sa" }

/** Job 9: the online lobby, and the room transactions it and the game rest on. */
@RunWith(RobolectricTestRunner::class)
class LobbyTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        FirebaseDatabase.reset()
        // InterstitialAdHelper.count is static, so it is set back to 0 for every test.
        InterstitialAdHelper.count = 0
        AppData.shared.player = onlinePlayer("me")
        // A stored player with id "bot" exists before any lobby opens; the bot test later expects
        // that id as player2 and as dummyPlayer.
        FirebaseDatabase.getInstance().reference.child("players/bot").setValue(onlinePlayer("bot"))
    }

    private fun lobby() = Robolectric.buildActivity(TwoPlayerLogedInActivity::class.java).setup().get()

    /**
     * creatRoom hands over the new room in its callback during idle(); the !! fails if the
     * callback never arrives.
     */
    private fun createRoom(by: Player): Room {
        var room: Room? = null
        FireHelper.creatRoom(false, "q", "a", by) { room = it }
        looper.idle()
        return room!!
    }

    @Test
    fun startJoinsAWaitingRoomElseCreatesOneThatABotJoinsAfter15s() {
        val waiting = createRoom(onlinePlayer("other"))
        var lobby = lobby()
        // With one waiting room present, start joins it as player2 and raises its playersInRoom to
        // 2.
        lobby.start(lobby.findViewById(R.id.start))
        looper.idle()
        var game = shadowOf(lobby).nextStartedActivity
        assertFalse(game.getBooleanExtra("isPlayer1", true))
        assertEquals("me", (game.getSerializableExtra("room") as Room).player2.id)
        assertEquals(2L, readTree("rooms/${waiting.key}/playersInRoom"))

        // The first room is now full, so the second lobby creates a room. No game opens by 14 s;
        // by 16 s one opens with "me" as player1, the bot as player2 and as dummyPlayer, and the
        // lobby finishing.
        lobby = lobby()
        lobby.start(lobby.findViewById(R.id.start))
        looper.idleFor(Duration.ofSeconds(14))
        assertNull(shadowOf(lobby).nextStartedActivity)
        looper.idleFor(Duration.ofSeconds(2))
        game = shadowOf(lobby).nextStartedActivity
        val room = game.getSerializableExtra("room") as Room
        assertTrue(game.getBooleanExtra("isPlayer1", false))
        assertEquals(listOf("me", "bot", "bot"), listOf(room.player1.id, room.player2.id, AppData.shared.dummyPlayer!!.id))
        assertTrue(lobby.isFinishing)
    }

    @Test
    fun backAsksFirstInfoAndVipOpenTheirScreens() {
        val lobby = lobby()
        lobby.info(lobby.findViewById(R.id.info))
        assertEquals(HelpActivity::class.java.name, shadowOf(lobby).nextStartedActivity.component!!.className)
        lobby.vip(lobby.findViewById(R.id.vip))
        assertEquals(VipActivity::class.java.name, shadowOf(lobby).nextStartedActivity.component!!.className)
        // Back only asks first; the lobby keeps running until the dialog's first button is tapped.
        lobby.back(lobby.findViewById(R.id.start))
        looper.idle()
        assertFalse(lobby.isFinishing)
        val dialog = lobby.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.firstButton).performClick()
        assertTrue(lobby.isFinishing)
    }

    @Test
    fun aFullRoomRefusesAJoinAndAPointAdvancesTheQuestion() {
        val key = createRoom(onlinePlayer("me")).key
        val joined = mutableListOf<Room?>()
        // Two joins race for one free seat. The first gets the room with p2 as player2, the second
        // gets null, and the stored player2 stays p2.
        FireHelper.joinRoom(false, key, onlinePlayer("p2")) { joined += it }
        FireHelper.joinRoom(false, key, onlinePlayer("p3")) { joined += it }
        looper.idle()
        assertEquals(listOf("p2", null), joined.map { it?.player2?.id })
        assertEquals("p2", readTree("rooms/$key/player2/id"))

        // One point for p2 leaves player1 at 0, sets player2's points to 1 and moves
        // questionsNumber to 2.
        FireHelper.updatePlayerPoints(false, key, onlinePlayer("p2"), false)
        looper.idle()
        assertEquals(listOf(0L, 1L, 2L), listOf("player1/points", "player2/points", "questionsNumber").map { readTree("rooms/$key/$it") })
    }
}

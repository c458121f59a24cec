/*
 * Plays a two-player game screen against a bot on the shared database tree. startGame creates a
 * room as "me" with question "q ---" and answer "abc", joins the bot, and opens
 * TwoPlayerGameActivity with that room. Answers are entered by tapping the letter tiles that show
 * each character and then calling ok. Scores and the question number are read back from the room
 * node with readTree. The tests cover scoring, the wrong mark, chat bubbles, the bot's tick,
 * winning and losing at 3, leaving early and a deleted room.
 */
package com.selbezo.algaz.online

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.britetia.logz.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.selbezo.algaz.online.models.Room
import com.selbezo.algaz.online.util.FireHelper
import com.selbezo.algaz.util.SPHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AppData

/** The value now at a path of the database stand-in's tree. */
internal fun readTree(path: String): Any? {
    // Reads the node once. The value is set only when idle() delivers the snapshot, so a missing
    // node gives null. LobbyTest and RegistrationTest also rely on this.
    var value: Any? = null
    FirebaseDatabase.getInstance().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
        override fun onCancelled(error: DatabaseError) {}
    })
    shadowOf(Looper.getMainLooper()).idle()
    return value
}

/** Job 10: the online game against the bot, and first to 3 wins. */
@RunWith(RobolectricTestRunner::class)
class OnlineGameTest {
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * These are the nine letter tiles. answer finds a tile by the letter it shows, so every letter
     * of a typed word must appear on some tile.
     */
    private val letters = listOf(R.id.hrf, R.id.hrf2, R.id.hrf3, R.id.hrf4, R.id.hrf5, R.id.hrf6, R.id.hrf7, R.id.hrf8, R.id.hrf9)
    private lateinit var room: Room
    private lateinit var game: TwoPlayerGameActivity
    private lateinit var screen: ActivityController<TwoPlayerGameActivity>

    /** The room as the lobby leaves it once the bot joined, and the game it opens. */
    @Before
    fun startGame() {
        FirebaseDatabase.reset()
        AppData.shared.player = onlinePlayer("me")
        AppData.shared.dummyPlayer = onlinePlayer("bot")
        // Each callback replaces room, so after the join room holds the bot as player2 and is the
        // one passed to the screen.
        FireHelper.creatRoom(false, "q ---", "abc", AppData.shared.player!!) { room = it!! }
        looper.idle()
        FireHelper.joinRoom(false, room.key, AppData.shared.dummyPlayer!!) { room = it!! }
        looper.idle()
        screen = Robolectric.buildActivity(TwoPlayerGameActivity::class.java,
            TwoPlayerGameActivity.intent(RuntimeEnvironment.getApplication(), true, false, room)).setup()
        game = screen.get()
        looper.idle()
    }

    private fun text(id: Int) = game.findViewById<TextView>(id).text.toString()
    private fun click(id: Int) = game.findViewById<View>(id).performClick()
    /** Types word and taps ok; with no word, the question now asked is first set to one answered "abc". */
    private fun answer(word: String? = null) {
        if (word == null) FireHelper.updateQuestionAndAnswer(false, room.key, "q ---", "abc", room.player1).also { looper.idle() }
        (word ?: "abc").forEach { c -> click(letters.first { text(it) == c.toString() }) }
        game.ok(game.findViewById(R.id.answerLabel))
        looper.idle()
    }

    @Test
    fun rightAnswersScoreWrongShowsTheMarkChatShowsABubbleAndThreeWin() {
        // The screen opens on the room's question, the names "nme" and "nbot", and a score of 0 -
        // 0.
        assertEquals(listOf("q ---", "nme", "nbot", "0 - 0"), listOf(R.id.questionLabel, R.id.player1Label, R.id.player2Label, R.id.pointsLabel).map(::text))
        // Every letter of "abc" appears on some tile, whatever the other tiles show.
        assertEquals("abc".toSet(), letters.map(::text).filter { it in "abc" }.joinToString("").toSet())
        // "ab" is wrong, so the wrong mark shows. One tap on hrfba10 takes the answer from "ab" to
        // "a", and the second removes that letter too before "abc" is typed.
        answer("ab")
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.wroingImageView).visibility)
        click(R.id.hrfba10)
        assertEquals("a", text(R.id.answerLabel))
        click(R.id.hrfba10)
        answer("abc")
        // The first point for "me" shows as "0 - 1", so player 1's points are on the right.
        assertEquals("0 - 1", text(R.id.pointsLabel))
        // A right answer moves questionsNumber to 2 and replaces the question.
        assertEquals(2L, readTree("rooms/${room.key}/questionsNumber"))
        assertNotEquals("q ---", text(R.id.questionLabel))

        // The message typed into the chat dialog appears in player 1's bubble, which becomes
        // visible.
        game.chat(game.findViewById(R.id.answerLabel))
        looper.idle()
        val dialog = game.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.editText).setText("hello")
        dialog.requireView().findViewById<View>(R.id.firstButton).performClick()
        looper.idle()
        assertEquals("hello", text(R.id.player1ChatPpLabel))
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.player1ChatPp).visibility)

        // The bot's Timer (24 s, real time) is running; its task calls timerTick.
        assertNotNull(TwoPlayerGameActivity::class.java.getDeclaredField("mCountDownTimer").apply { isAccessible = true }.get(game))
        // Calling timerTick directly gives the bot its point without waiting for the real-time
        // Timer, turning "0 - 1" into "1 - 1".
        game.timerTick()
        looper.idle()
        assertEquals("1 - 1", text(R.id.pointsLabel))
        // Two more right answers take "me" from 1 to 3 points, which starts WinnerActivity.
        answer()
        answer()
        val winner = Robolectric.buildActivity(WinnerActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        assertEquals("nme", winner.findViewById<TextView>(R.id.winner_name).text.toString())
        // The win gives 101 coins, against 100 after the loss in the next test; it stores 1 point
        // under players/me and removes the rooms node.
        assertEquals(101, SPHelper.coins)
        assertEquals(1L, readTree("players/me/points"))
        assertNull(readTree("rooms"))
    }

    @Test
    fun aTieAt3DoesNothingAndTheBotsWinGivesNoCoin() {
        // score reads the whole room, replaces both players' points and writes the room back, so
        // the screen sees both values in one change.
        val ref = FirebaseDatabase.getInstance().reference.child("rooms/${room.key}")
        @Suppress("UNCHECKED_CAST")
        fun score(me: Int, bot: Int) = ref.setValue((readTree("rooms/${room.key}") as MutableMap<String, Any>).apply {
            this["player1"] = (this["player1"] as Map<*, *>) + ("points" to me)
            this["player2"] = (this["player2"] as Map<*, *>) + ("points" to bot)
        }).also { looper.idle() }
        // At 3 - 3 nothing starts: a tie at the winning score names no winner.
        score(3, 3)
        assertNull(shadowOf(game).nextStartedActivity)
        // With the bot at 3 and "me" at 2, WinnerActivity names "nbot", coins stay at 100 and no
        // players/me node is written.
        score(2, 3)
        val winner = Robolectric.buildActivity(WinnerActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        assertEquals("nbot", winner.findViewById<TextView>(R.id.winner_name).text.toString())
        assertEquals(100, SPHelper.coins)
        assertNull(readTree("players/me"))
    }

    /**
     * Puts text into the dialog's edit field, empty unless given, and taps its first button.
     */
    private fun confirm(text: String = "") {
        val dialog = game.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.editText).setText(text)
        dialog.requireView().findViewById<View>(R.id.firstButton).performClick()
        looper.idle()
    }

    @Test
    fun aGameLeftBeforeTheEndNoLongerActsOnItsRoom() {
        // Back asks first; confirm accepts, and only then is the screen destroyed.
        game.back(game.findViewById(R.id.answerLabel))
        looper.idle()
        confirm()
        screen.pause().stop().destroy()
        // After the screen is gone, three points for the bot still reach the room (3 is stored)
        // but start no winner screen.
        repeat(3) { FireHelper.updatePlayerPoints(false, room.key, room.player2, false) }
        looper.idle()
        assertNull(shadowOf(game).nextStartedActivity)
        assertEquals(3L, readTree("rooms/${room.key}/player2/points"))
    }

    @Test
    fun aDeletedRoomIsNotBroughtBackByTheBotOrAMessage() {
        // Once the room is deleted, neither the bot's tick nor a chat message may write it back,
        // so the rooms node stays null.
        FireHelper.deleteRoom(false, room.key)
        looper.idle()
        game.timerTick()
        game.chat(game.findViewById(R.id.answerLabel))
        looper.idle()
        confirm("hello")
        assertNull(readTree("rooms"))
    }
}

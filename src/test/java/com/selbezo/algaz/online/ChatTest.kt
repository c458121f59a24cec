/*
 * Exercises the public chat screen against the test database. setUp resets the database, points
 * the chat at the_chat, and signs in anonymously. It then stores a Player with that uid as
 * AppData.shared.player, which the screen reads as the sender. Helpers open the screen, read the
 * adapter's message list, and send text through the text field and send button. They idle after
 * each step so database callbacks reach the screen.
 */
package com.selbezo.algaz.online

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.britetia.logz.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.selbezo.algaz.online.adapters.ChatAdapter
import com.selbezo.algaz.online.models.Player
import com.selbezo.algaz.online.util.FireHelper
import com.selbezo.algaz.online.util.Strings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.AppData

/** Job 11: the public chat; rules: the review prompt on every tenth try, a blocked user. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val db = FirebaseDatabase.getInstance().reference
    private lateinit var me: Player

    @Before
    fun setUp() {
        FirebaseDatabase.reset()
        FireHelper.chatId = "the_chat"
        FirebaseAuth.getInstance().signInAnonymously()
        me = Player().apply {
            name = "سامي"; id = FirebaseAuth.getInstance().currentUser!!.uid; image = "def_man"; flag = "flag_eg"
        }
        AppData.shared.player = me
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openChat(): ChatActivity {
        val chat = Robolectric.buildActivity(ChatActivity::class.java, ChatActivity.intent(RuntimeEnvironment.getApplication())).setup().get()
        idle()
        return chat
    }

    private fun messages(chat: ChatActivity) = (chat.findViewById<RecyclerView>(R.id.tableView).adapter as ChatAdapter).messages

    private fun type(chat: ChatActivity, text: String) {
        chat.findViewById<TextView>(R.id.textField).text = text
        chat.findViewById<View>(R.id.send).performClick()
        idle()
    }

    @Test
    fun chatShowsLast30WelcomeAndAnnouncementSendsAndOpensProfile() {
        for (i in 1..31) {
            val other = mapOf("name" to "p$i", "id" to "id$i", "image" to "new_av1", "flag" to "flag_sa", "points" to i)
            db.child("the_chat").child("k$i").setValue(mapOf("message" to "m$i", "time" to i, "player" to other))
        }
        db.child("annaun").setValue(mapOf("message" to "مسابقة", "link" to "https://example.com/a"))
        val chat = openChat()

        val shown = messages(chat)
        // 31 messages are stored but m1 and m2 are not shown: m3 to m31 make 29, and the welcome
        // addressed to the player makes 30.
        assertEquals(30, shown.size)
        assertEquals("m3", shown.first().message)
        assertEquals("النظام", shown.last().player.name)
        assertEquals("world", shown.last().player.image)
        assertTrue(shown.last().message.contains(me.name))

        val label = chat.findViewById<TextView>(R.id.messageLabel)
        assertEquals("مسابقة", label.text.toString())
        // Tapping the announcement opens its link with ACTION_VIEW.
        label.performClick()
        val link = shadowOf(chat).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://example.com/a", link.dataString)

        // Blank text sends nothing, so the welcome stays last.
        type(chat, "   ")
        assertEquals("النظام", messages(chat).last().player.name)
        type(chat, "مرحبا")
        assertEquals("مرحبا", messages(chat).last().message)
        assertEquals(me.id, messages(chat).last().player.id)
        assertEquals("", chat.findViewById<TextView>(R.id.textField).text.toString())

        val list = chat.findViewById<RecyclerView>(R.id.tableView)
        // The list is measured and laid out in a tall area so it creates view holders; without
        // this, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 100000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val profile = shadowOf(chat).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        // Sending pushed the list past 30, so m3 left and position 0 now holds m4 from p4.
        assertEquals("p4", (profile.getSerializableExtra("player") as Player).name)
    }

    @Test
    fun blockedUserIsToldAndNotWelcomedAndTopPlayerIsShown() {
        db.child("blocked").child("b1").setValue(mapOf("id" to me.id))
        db.child("players").child("k").setValue(mapOf("name" to "ملك", "id" to "k", "points" to 500))
        db.child("players").child("l").setValue(mapOf("name" to "ثاني", "id" to "l", "points" to 20))
        val chat = openChat()

        // The label names the player with the most points, 500 against 20.
        assertTrue(chat.findViewById<TextView>(R.id.messageLabel).text.contains("ملك اللعبة هو ملك بعدد نقاط 500"))
        type(chat, "مرحبا")
        // The blocked player's message is not added, and no welcome was added either. Instead, a
        // dialog tagged dialog shows the blocked text.
        assertTrue(messages(chat).isEmpty())
        val dialog = chat.supportFragmentManager.findFragmentByTag("dialog")!!
        assertEquals(Strings.youBlocked, dialog.requireView().findViewById<TextView>(R.id.titleTextView).text)
    }

    @Test
    fun reviewIsAskedOnEveryTenthSendTry() {
        val chat = openChat()
        val asked = mutableListOf<Int>()
        // Every send counts as a try even when the blank text sends nothing. The review prompt
        // shows up as a log under the Exception tag, so 20 tries should ask on the 10th and the
        // 20th.
        for (i in 1..20) {
            ShadowLog.clear()
            type(chat, " ")
            if (ShadowLog.getLogsForTag("Exception").isNotEmpty()) asked.add(i)
        }
        assertEquals(listOf(10, 20), asked)
    }

    @Test
    fun aClosedChatNoLongerFollowsTheMessages() {
        val screen = Robolectric.buildActivity(ChatActivity::class.java, ChatActivity.intent(RuntimeEnvironment.getApplication())).setup()
        idle()
        val shown = messages(screen.get()).size
        // After the screen is destroyed, a new message must not change the list, so the database
        // listener has to be removed on close.
        screen.pause().stop().destroy()
        db.child("the_chat").child("k1").setValue(mapOf("message" to "m1", "time" to 1, "player" to me))
        idle()
        assertEquals(shown, messages(screen.get()).size)
    }
}

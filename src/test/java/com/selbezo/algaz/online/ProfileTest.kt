/*
 * Opens ProfileActivity for another player, with the current player "idMe" and the chat id
 * "the_chat". It checks the shown name, rank line, avatar and flag, then the report and the block.
 * The block is checked through a ChatActivity opened afterwards, which shows the current player's
 * message and then one entry shown by its sender's name.
 */
package com.selbezo.algaz.online

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.britetia.logz.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.selbezo.algaz.online.adapters.ChatAdapter
import com.selbezo.algaz.online.models.Player
import com.selbezo.algaz.online.util.FireHelper
import com.selbezo.algaz.online.util.Strings
import com.selbezo.algaz.online.util.vectory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppData

/** Job 12: the profile screen, its report and its block (the blocked player's messages leave the chat). */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val db = FirebaseDatabase.getInstance().reference
    /**
     * The image is "New_Av1" in mixed case, yet the profile must show R.drawable.new_av1. The 100
     * points must give the rank title3.
     */
    private val other = Player().apply { name = "احمد"; id = "idA"; image = "New_Av1"; flag = "flag_sa"; points = 100 }

    @Before
    fun setUp() {
        FirebaseDatabase.reset()
        FireHelper.chatId = "the_chat"
        AppData.shared.player = Player().apply { name = "سامي"; id = "idMe"; image = "def_man"; flag = "flag_eg" }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openProfile(): ProfileActivity {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java,
            ProfileActivity.intent(RuntimeEnvironment.getApplication(), other)).setup().get()
        idle()
        return profile
    }

    /**
     * The dialog title is checked before tapping its first button, so a different dialog fails
     * here.
     */
    private fun confirm(activity: FragmentActivity, title: String) {
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog")!!.requireView()
        assertEquals(title, dialog.findViewById<TextView>(R.id.titleTextView).text)
        dialog.findViewById<View>(R.id.firstButton).performClick()
        idle()
    }

    @Test
    fun profileShowsPlayerReportsAndBlocksHidingTheirMessages() {
        // Seeds two chat messages: k0 from other with text m0, and k1 from the current player with
        // text m1.
        for ((i, p) in listOf(other, AppData.shared.player!!).withIndex()) {
            db.child("the_chat").child("k$i").setValue(mapOf("message" to "m$i", "time" to i, "player" to p))
        }
        var profile = openProfile()
        assertEquals("احمد", profile.findViewById<TextView>(R.id.nameLabel).text)
        assertEquals("100 ${Strings.vectory} - (${Strings.title3})", profile.findViewById<TextView>(R.id.vectoryStatus).text.toString())
        assertEquals(R.drawable.new_av1, shadowOf(profile.findViewById<ImageView>(R.id.userImageView).drawable).createdFromResId)
        assertEquals(R.drawable.flag_sa, shadowOf(profile.findViewById<ImageView>(R.id.countryFlag).drawable).createdFromResId)

        // Report must write exactly one entry under reports whose player id is idA, then show a
        // Strings.done dialog whose button finishes the screen.
        profile.findViewById<View>(R.id.report).performClick()
        idle()
        var reports: Map<*, *>? = null
        db.child("reports").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(s: DataSnapshot) { reports = s.value as Map<*, *> }
            override fun onCancelled(e: DatabaseError) {}
        })
        idle()
        assertEquals("idA", ((reports!!.values.single() as Map<*, *>)["player"] as Map<*, *>)["id"])
        confirm(profile, Strings.done)
        assertTrue(profile.isFinishing)

        profile = openProfile()
        // Block asks with a Strings.block dialog; confirming it finishes the screen.
        profile.findViewById<View>(R.id.block).performClick()
        idle()
        confirm(profile, Strings.block)
        assertTrue(profile.isFinishing)

        // In the chat opened after the block, other's m0 is gone. The current player's entries
        // show their text, and any other entry shows its player's name.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, ChatActivity.intent(profile)).setup().get()
        idle()
        val shown = (chat.findViewById<RecyclerView>(R.id.tableView).adapter as ChatAdapter).messages
        assertEquals(listOf("m1", "النظام"), shown.map { if (it.player.name == "سامي") it.message else it.player.name })
    }

    @Test
    fun eachRankHasItsOwnRangeOfPoints() {
        // One sample score per rank: 250 gives title5, 350 gives title6 and 421 gives title7.
        assertEquals(Strings.title5, vectory(250).second)
        assertEquals(Strings.title6, vectory(350).second)
        assertEquals(Strings.title7, vectory(421).second)
    }
}

/*
 * Walks the sign-up flow from the main menu with no signed-in user and no stored player. The
 * two-player path leads to registration and then the lobby. The chat path leads through the terms
 * screen and registration to the chat. next builds whatever screen the previous one started, so
 * each test follows the real intents from screen to screen.
 */
package com.selbezo.algaz.online

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.britetia.logz.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.selbezo.algaz.main.MainActivity
import com.selbezo.algaz.online.util.Strings
import com.selbezo.algaz.util.InterstitialAdHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppData

/** Jobs 7 and 8: registration from the main menu, and Terms -> registration -> chat. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun signOut() {
        FirebaseDatabase.reset()
        // FirebaseAuth's private currentUser is cleared by reflection, and AppData's player is
        // cleared too, so every test starts signed out.
        FirebaseAuth::class.java.getDeclaredField("currentUser").apply { isAccessible = true }
            .set(FirebaseAuth.getInstance(), null)
        AppData.shared.player = null
        InterstitialAdHelper.count = 0
    }

    /** Starts the screen that the activity started last. */
    private fun next(from: FragmentActivity): FragmentActivity {
        idle()
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    private fun menu() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun register(reg: FragmentActivity, name: String) {
        // Sets the name, then calls enter directly on the registration screen, which must be a
        // TwoPlayerActivity.
        reg.findViewById<TextView>(R.id.usernameEditText).text = name
        (reg as TwoPlayerActivity).enter(reg.findViewById(R.id.enter))
        idle()
    }

    @Test
    fun registrationSavesThePlayerWithTheTappedFlagThenOpensTheLobby() {
        val main = menu()
        main.twoPlayers(main.binding.twoPlayersImageView)
        val reg = next(main)
        // Tapping the flag at adapter position 2 must store AppData.shared.flags[2].
        reg.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The quotes in the name must come back unchanged from players/<id>.
        register(reg, "a \"b\" c")

        val saved = readTree("players/" + AppData.shared.player!!.id) as Map<*, *>
        assertEquals("a \"b\" c", saved["name"])
        assertEquals(AppData.shared.flags[2], saved["flag"])
        assertEquals(TwoPlayerLogedInActivity::class.java, next(reg).javaClass)
    }

    @Test
    fun termsLeadThroughRegistrationToTheChat() {
        val main = menu()
        main.chat(main.binding.chatImageView)
        val terms = next(main) as TermsActivity
        terms.enter(terms.findViewById(R.id.enter))
        val reg = next(terms)
        register(reg, "Sara")
        assertEquals("Sara", AppData.shared.player!!.name)
        // From the chat path, registration opens ChatActivity instead of the lobby.
        assertEquals(ChatActivity::class.java.name, shadowOf(reg).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNameNeeds3To10LettersOnceSpacesAreRemoved() {
        val main = menu()
        main.twoPlayers(main.binding.twoPlayersImageView)
        val reg = next(main)
        // Spaces are not counted. "a b" has 2 letters and is refused, 11 letters are refused, and
        // "a b c d e f g h i j" has 10 letters and is accepted with its spaces kept.
        for ((name, error) in listOf("a b" to Strings.nameMustBeMoreThan2, "abcdefghijk" to Strings.shouldBe11orLess,
                "a b c d e f g h i j" to null)) {
            register(reg, name)
            val dialog = reg.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment?
            assertEquals(name, error, dialog?.requireView()?.findViewById<TextView>(R.id.textTextView)?.text?.toString())
            dialog?.dismissNow()
        }
        assertEquals("a b c d e f g h i j", AppData.shared.player!!.name)
    }
}

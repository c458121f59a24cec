/*
 * Checks the layouts against the code through reflection. The first test lists the layout folder
 * and expects exactly 27 files. For each one it requires a nonzero R.layout field and a binding
 * class whose one-argument inflate returns an instance. The second test reads the android:onClick
 * names in each mapped layout and requires its activity to have a matching handler.
 */
package com.selbezo.algaz

import android.view.LayoutInflater
import android.view.View
import com.britetia.logz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The layouts meet their binding classes and the activities' click handlers. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    private val screens = mapOf(
        "activity_main" to "main.MainActivity",
        "activity_stages" to "single.StagesActivity",
        "activity_levels" to "single.LevelsActivity",
        "activity_game" to "single.GameActivity",
        "activity_chat" to "online.ChatActivity",
        "activity_help" to "online.HelpActivity",
        "activity_terms" to "online.TermsActivity",
        "activity_profile" to "online.ProfileActivity",
        "activity_two_player" to "online.TwoPlayerActivity",
        "activity_two_player_loged_in" to "online.TwoPlayerLogedInActivity",
        "activity_two_player_game" to "online.TwoPlayerGameActivity",
        "activity_vip" to "online.VipActivity",
        "activity_winner" to "online.WinnerActivity",
    )

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // The path is relative to the working directory, so the test must run from the module
        // folder.
        val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
        assertEquals(27, layouts.size)
        for (layout in layouts) {
            assertTrue(layout, R.layout::class.java.getField(layout).getInt(null) != 0)
            // Turns snake case into the binding class name: activity_two_player_loged_in becomes
            // ActivityTwoPlayerLogedIn.
            val name = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            val binding = Class.forName("com.britetia.logz.databinding.${name}Binding")
            val inflate = binding.getMethod("inflate", LayoutInflater::class.java)
            assertTrue(layout, binding.isInstance(inflate.invoke(null, inflater)))
        }
    }

    @Test
    fun everyOnClickNamesAHandlerOfItsActivity() {
        val onClick = Regex("android:onClick=\"(\\w+)\"")
        for ((layout, activity) in screens) {
            val type = Class.forName("com.selbezo.algaz.$activity")
            val xml = File("src/main/res/layout/$layout.xml").readText()
            for (name in onClick.findAll(xml).map { it.groupValues[1] }.toSet()) {
                // getMethod sees only public methods and throws NoSuchMethodException when none
                // takes a single View, which fails the test.
                type.getMethod(name, View::class.java)
            }
        }
    }
}

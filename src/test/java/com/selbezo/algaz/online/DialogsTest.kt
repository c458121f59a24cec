/*
 * Tests the help screen and the shared dialogs hosted on it. JUnit builds a new instance for each
 * test, so each test gets a fresh HelpActivity and its fragment manager. Dialogs are found through
 * their fragment tags, dialog and loadingDialog, after idling the main looper so the fragment
 * transactions have run.
 */
package com.selbezo.algaz.online

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.britetia.logz.R
import com.selbezo.algaz.util.dialog.Action
import com.selbezo.algaz.util.dialog.Dialog
import com.selbezo.algaz.util.dialog.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 15: the help screen, and the Dialog (one or two buttons, edit mode) and LoadingDialog. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val help = Robolectric.buildActivity(HelpActivity::class.java, HelpActivity.intent(RuntimeEnvironment.getApplication())).setup().get()
    private val fm = help.supportFragmentManager

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun helpShowsItsTextAndBackFinishes() {
        assertEquals(help.getString(R.string.help_text), help.findViewById<TextView>(R.id.help).text.toString())
        // The header's first child works as the back button.
        help.findViewById<ViewGroup>(R.id.header).getChildAt(0).performClick()
        assertTrue(help.isFinishing)
    }

    @Test
    fun dialogsShowTheirButtonsAndAnswer() {
        val answers = mutableListOf<Pair<Action, String>>()
        // Shows a dialog with the given second label and edit mode, records each answer, and
        // returns the view of the fragment tagged dialog.
        fun show(second: String, isEdit: Boolean): View {
            Dialog.show(fm, "عنوان", "تفاصيل", "نعم", second, isEdit) { action, text -> answers.add(action to text) }
            idle()
            return fm.findFragmentByTag("dialog")!!.requireView()
        }
        fun visible(view: View, id: Int) = view.findViewById<View>(id).visibility

        var view = show("", false)
        // An empty second label hides the second button and its divider. Outside edit mode the
        // text shows, and the edit field is only made invisible.
        assertEquals(View.GONE, visible(view, R.id.secondButton))
        assertEquals(View.GONE, visible(view, R.id.secondLine))
        assertEquals(View.VISIBLE, visible(view, R.id.textTextView))
        assertEquals(View.INVISIBLE, visible(view, R.id.editText))
        view.findViewById<View>(R.id.firstButton).performClick()
        idle()
        assertNull(fm.findFragmentByTag("dialog"))

        view = show("لا", false)
        assertEquals("لا", view.findViewById<TextView>(R.id.secondButton).text)
        assertEquals(View.VISIBLE, visible(view, R.id.secondButton))
        view.findViewById<View>(R.id.secondButton).performClick()
        idle()

        // In edit mode the detail text becomes the field's hint instead of shown text.
        view = show("", true)
        assertEquals(View.VISIBLE, visible(view, R.id.editText))
        assertEquals(View.INVISIBLE, visible(view, R.id.textTextView))
        assertEquals("تفاصيل", view.findViewById<EditText>(R.id.editText).hint)
        view.findViewById<EditText>(R.id.editText).setText("سلام")
        view.findViewById<View>(R.id.firstButton).performClick()
        idle()
        // Each click answers once with its action; a dialog outside edit mode passes an empty
        // text, while edit mode passes what was typed.
        assertEquals(listOf(Action.FIRST to "", Action.SECOND to "", Action.FIRST to "سلام"), answers)
        assertNull(fm.findFragmentByTag("dialog"))

        LoadingDialog.show(fm)
        idle()
        // The loading dialog is found by its own tag, and hide removes the fragment.
        assertTrue((fm.findFragmentByTag("loadingDialog") as LoadingDialog).dialog!!.isShowing)
        LoadingDialog.hide(fm)
        idle()
        assertNull(fm.findFragmentByTag("loadingDialog"))
    }

    @Test
    fun aDialogWaitingForItsActionGoesWhenTheScreenIsRecreatedAndAPlainOneStays() {
        val screen = Robolectric.buildActivity(HelpActivity::class.java, HelpActivity.intent(RuntimeEnvironment.getApplication())).setup()
        Dialog.show(screen.get().supportFragmentManager, "عنوان", "تفاصيل", "نعم", "لا") { _, _ -> }
        idle()
        // A dialog waiting for a callback is removed when the activity is recreated, while one
        // shown without a callback comes back with its view.
        screen.recreate()
        idle()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("dialog"))

        Dialog.show(screen.get().supportFragmentManager, "عنوان", "تفاصيل", "نعم")
        idle()
        screen.recreate()
        idle()
        assertNotNull(screen.get().supportFragmentManager.findFragmentByTag("dialog")?.view)
    }
}

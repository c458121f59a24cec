/*
 * Shows a full-screen dialog on a transparent window with a title, details text, one or two
 * buttons and an optional text field, all read from the argument bundle that the companion show
 * builds. Each button passes its Action and the field's current text to the action callback, then
 * dismisses. The binding exists only from onCreateView to onDestroyView, and hide finds the dialog
 * by the same "dialog" tag that show uses.
 */
package com.selbezo.algaz.util.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.britetia.logz.databinding.FragmentDialogBinding

class Dialog : DialogFragment() {

    /**
     * Lives only in this instance and is not stored in the arguments, so recreation leaves it
     * null; a null action makes the buttons just dismiss.
     */
    var action: ((Action, String) -> Unit)? = null

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below assumes the view
     * exists.
     */
    private var binding: FragmentDialogBinding? = null

    override fun onStart() {
        super.onStart()
        setupWindow()
    }

    /**
     * Runs from onStart, once the dialog's window exists, so the layout fills the screen and the
     * window background shows through.
     */
    private fun setupWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog brought back after its activity was recreated has lost its action, so one that
        // had an action goes rather than offer buttons whose choice reaches no one.
        if (savedInstanceState != null && action == null && arguments?.getBoolean("hasAction") == true) return dismiss()
        binding!!.titleTextView.text = arguments?.getString("title")
        binding!!.textTextView.text = arguments?.getString("details")
        binding!!.firstButton.text = arguments?.getString("first")
        binding!!.secondButton.text = arguments?.getString("second")
        val isEdit = arguments?.getBoolean("isEdit") ?: false
        // The font is loaded from the assets again each time the view is created and is applied to
        // all five text views.
        val typeface = Typeface.createFromAsset(requireActivity().assets, "itcarabic.ttf")
        binding!!.titleTextView.typeface = typeface
        binding!!.editText.typeface = typeface
        binding!!.textTextView.typeface = typeface
        binding!!.firstButton.typeface = typeface
        binding!!.secondButton.typeface = typeface
        // show defaults second to "", so a one-button dialog leaves this button out of the layout.
        if (binding!!.secondButton.text.isEmpty()) binding!!.secondButton.visibility = View.GONE
        if (isEdit) {
            binding!!.editText.visibility = View.VISIBLE
            // The details become the field's hint, and INVISIBLE keeps the details' space so the
            // card keeps its size.
            binding!!.editText.hint = binding!!.textTextView.text
            binding!!.textTextView.visibility = View.INVISIBLE
        } else {
            binding!!.editText.visibility = View.INVISIBLE
            binding!!.textTextView.visibility = View.VISIBLE
        }
        binding!!.firstButton.setOnClickListener {
            // The callback runs before dismiss and gets the field's text even when the field is
            // hidden.
            action?.invoke(Action.FIRST, binding!!.editText.text.toString())
            dismiss()
        }
        binding!!.secondButton.setOnClickListener {
            action?.invoke(Action.SECOND, binding!!.editText.text.toString())
            dismiss()
        }
        // Tapping the outer view dismisses without calling action, so the callback may never run.
        binding!!.superView.setOnClickListener {
            dismiss()
        }
        // This also hides the divider line next to the second button.
        if (binding!!.secondButton.text == "") {
            binding!!.secondButton.visibility = View.GONE
            binding!!.secondLine.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            title: String,
            details: String,
            first: String,
            second: String = "",
            isEdit: Boolean = false,
            action: ((Action, String) -> Unit)? = null,
        ) {
            val dialog = Dialog()

            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("details", details)
            bundle.putString("first", first)
            bundle.putString("second", second)
            bundle.putBoolean("isEdit", isEdit)
            // With this flag, onViewCreated can tell a restored dialog that lost its callback
            // apart from one that never had one.
            bundle.putBoolean("hasAction", action != null)
            dialog.arguments = bundle

            dialog.action = action

            // Nothing is shown once the manager is destroyed, or stopped with its state saved,
            // where showing would throw.
            if (!fragmentManager.isDestroyed && !fragmentManager.isStateSaved) dialog.show(fragmentManager, "dialog")
        }

        fun hide(fragmentManager: FragmentManager) {
            // If no fragment has the tag, or it is not a DialogFragment, this is null and nothing
            // happens.
            val dialog = (fragmentManager.findFragmentByTag("dialog") as? DialogFragment)
            // Unlike show, this also works after state is saved, and the dismissal is not recorded
            // in that state.
            dialog?.dismissAllowingStateLoss()
        }
    }
}

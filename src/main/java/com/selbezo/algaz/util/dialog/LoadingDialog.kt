/*
 * Shows a full-screen progress spinner tinted orange on a transparent window, with no text,
 * arguments or callback. The companion show and hide add and remove it under the tag
 * "loadingDialog", and both do nothing when given a null manager.
 */
package com.selbezo.algaz.util.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.britetia.logz.R
import com.britetia.logz.databinding.FragmentLoadingDialogBinding

class LoadingDialog : DialogFragment() {

    private var binding: FragmentLoadingDialogBinding? = null

    override fun onStart() {
        super.onStart()
        setupWindow()
    }

    private fun setupWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentLoadingDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SRC_IN keeps the spinner's shape but draws it in the orange colour resource.
        binding!!.progressBar.indeterminateDrawable.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ResourcesCompat.getColor(
                    resources,
                    R.color.orange,
                    null
                ),
                BlendModeCompat.SRC_IN
            )
        binding!!.progressBar.animate()
    }

    companion object {

        fun show(fragmentManager: FragmentManager?) {
            if (fragmentManager == null) return

            val dialog = LoadingDialog()

            // Every call adds a new LoadingDialog under the same tag, but only when the manager is
            // not destroyed.
            if (!fragmentManager.isDestroyed) dialog.show(fragmentManager, "loadingDialog")
        }

        fun hide(fragmentManager: FragmentManager?) {
            if (fragmentManager == null) return

            val dialog = (fragmentManager.findFragmentByTag("loadingDialog") as? DialogFragment)
            // This dismisses even after state is saved, and findFragmentByTag returns just one
            // match.
            dialog?.dismissAllowingStateLoss()
        }

    }
}

/*
 * A full-screen dialog with no frame that shows one image resource passed in its arguments, and
 * both the close button and the image dismiss it. The companion show builds the fragment, puts the
 * image id in a Bundle and shows it under the tag "dialogFragment". The companion hide looks that
 * tag up and dismisses the fragment only if it is this class. The view is created in onCreateView,
 * which also adjusts the dialog window, so that window work runs before any content is attached.
 */
package com.selbezo.algaz.util.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.britetia.logz.databinding.MyFragmentDialogBinding

class AppDialogFragment : DialogFragment() {

    private var binding: MyFragmentDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style applies only when it is set before the dialog is created.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MyFragmentDialogBinding.inflate(inflater)
        // This runs in onCreateView, before the dialog content is set, because requestFeature
        // fails once content has been added.
        setupWindow()
        setupViews()
        return binding!!.root
    }

    private fun setupWindow() {
        dialog!!.window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            // The transparent background removes the default window backdrop, so only the inflated
            // layout is drawn.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun setupViews() {
        // requireArguments throws if the fragment was created without arguments, so show is the
        // expected way to open it, and an "image" entry that is missing reads as 0.
        val imageRes = requireArguments().getInt("image")

        binding!!.apply {
            dialogImageView.setImageResource(imageRes)

            closeButton.setOnClickListener {
                dismiss()
            }

            dialogImageView.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager?, image: Int) {
            if (fragmentManager == null) return
            val dialog = AppDialogFragment()
            val bundle = Bundle()
            bundle.putInt("image", image)
            dialog.arguments = bundle
            // Showing on a destroyed FragmentManager would fail, so in that case the call does
            // nothing.
            if (!fragmentManager.isDestroyed) dialog.show(fragmentManager, "dialogFragment")
        }

        fun hide(fragmentManager: FragmentManager?) {
            if (fragmentManager == null) return
            val fragment = fragmentManager.findFragmentByTag("dialogFragment")
            // The "dialogFragment" tag is shared with CoinsDialogFragment, so this type check
            // stops the call from closing a coins dialog.
            if (fragment !is AppDialogFragment) return
            fragment.dismissAllowingStateLoss()
        }
    }
}

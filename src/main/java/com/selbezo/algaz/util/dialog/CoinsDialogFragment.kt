/*
 * A full-screen coin shop dialog where each of three rows starts a purchase of a fixed coin pack
 * through InAppHelper. When the purchase callback reports a product, the matching amount is added
 * to SPHelper.coins and an EventBus PurchaseEvent with the same amount is posted so other screens
 * can react. setupViews registers that callback before wiring the buttons, so any purchase started
 * from this dialog arrives after a handler exists. The dialog window gets the same frameless,
 * transparent setup as AppDialogFragment, and the companion show and hide use the shared
 * "dialogFragment" tag.
 */
package com.selbezo.algaz.util.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.selbezo.algaz.online.util.InAppHelper
import com.selbezo.algaz.online.util.Strings
import com.selbezo.algaz.util.SPHelper
import com.britetia.logz.R
import com.britetia.logz.databinding.FragmentCoinsDialogBinding
import org.greenrobot.eventbus.EventBus

class CoinsDialogFragment : DialogFragment() {

    /**
     * Created in setupViews, which runs inside onCreateView, so buyItemWith works only after the
     * view has been created.
     */
    private lateinit var inAppHelper: InAppHelper
    private var binding: FragmentCoinsDialogBinding? = null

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
        // With no container passed, the layout is inflated without parent layout params.
        binding = FragmentCoinsDialogBinding.inflate(inflater)
        setupWindow()
        setupViews()
        return binding!!.root
    }

    private fun setupWindow() {
        // This runs before the dialog content is set, as requestFeature requires.
        dialog!!.window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun setupViews() {
        // A new helper is made each time the view is created, so recreating the view registers a
        // fresh purchase callback.
        inAppHelper = InAppHelper(requireActivity(), Strings.inAppItems)
        inAppHelper.onPurchasesUpdated { purchases ->
            if (purchases.products.isEmpty()) return@onPurchasesUpdated true
            // Only the first product in the update is credited, so any further products in the
            // same update are skipped.
            val purchase = purchases.products.first()
            // Product ids other than the three packs fall through without crediting coins or
            // posting an event.
            when (purchase) {
                Strings.coins1000 -> {
                    // This reads the stored total and writes it back, so 100 coins become 1100,
                    // and since the result is never negative the setter's guard does not block it.
                    SPHelper.coins += 1000
                    // The event carries the amount added, not the new total.
                    EventBus.getDefault().post(PurchaseEvent(1000))
                }
                Strings.coins2500 -> {
                    SPHelper.coins += 2500
                    EventBus.getDefault().post(PurchaseEvent(2500))
                }
                Strings.coins4000 -> {
                    SPHelper.coins += 4000
                    EventBus.getDefault().post(PurchaseEvent(4000))
                }
            }
            // Every path through this callback returns true, including unknown products.
            true
        }
        // The font is loaded from the app assets each time the views are set up, and a missing
        // file there makes this call throw.
        val font = Typeface.createFromAsset(requireActivity().assets, "itcarabic.ttf")
        binding!!.apply {
            firstButton.apply {
                this.setText(R.string.close)
                setTypeface(font)
                setOnClickListener {
                    // The qualified this is needed because inside firstButton.apply a plain this
                    // refers to the button.
                    this@CoinsDialogFragment.dismiss()
                }
            }

            titleTextView.apply {
                this.setText(R.string.buy_coins)
                setTypeface(font)
            }

            coins1000TextView.setTypeface(font)
            coins1000LinearLayout.setOnClickListener {
                buyItemWith(Strings.coins1000)
            }

            coins2500TextView.setTypeface(font)
            coins2500LinearLayout.setOnClickListener {
                buyItemWith(Strings.coins2500)
            }

            coins4000TextView.setTypeface(font)
            coins4000LinearLayout.setOnClickListener {
                buyItemWith(Strings.coins4000)
            }
        }
    }

    private fun buyItemWith(sku: String) {
        // Purchase results come back through the onPurchasesUpdated callback, not from this call.
        inAppHelper.buy(sku)
    }

    companion object {
        fun show(fragmentManager: FragmentManager?) {
            if (fragmentManager == null) return
            val dialogFragment = CoinsDialogFragment()
            dialogFragment.arguments = Bundle()
            // Unlike AppDialogFragment.show, this does not check whether the FragmentManager is
            // destroyed.
            dialogFragment.show(fragmentManager, "dialogFragment")
        }

        fun hide(fragmentManager: FragmentManager?) {
            if (fragmentManager == null) return
            val fragment = fragmentManager.findFragmentByTag("dialogFragment")
            // Any DialogFragment under the shared tag passes this check, so this also dismisses an
            // AppDialogFragment shown with the same tag.
            if (fragment !is DialogFragment) return
            fragment.dismissAllowingStateLoss()
        }
    }
}

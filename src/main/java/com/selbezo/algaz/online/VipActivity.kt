/*
 * Lets the player pick an avatar from a three-column grid. Names containing "vip" must first be
 * bought through InAppHelper, and a finished purchase also selects the bought avatar. The choice
 * is kept in `avatar`, which starts from the stored player's image or "def_man". Only save writes
 * that choice back to AppData's player and asks FireHelper to update it, then shows a dialog with
 * the outcome.
 */
package com.selbezo.algaz.online

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.selbezo.algaz.online.adapters.AvatarAdapter
import com.selbezo.algaz.online.models.Player
import com.selbezo.algaz.online.util.FireHelper
import com.selbezo.algaz.online.util.InAppHelper
import com.selbezo.algaz.online.util.Strings
import com.selbezo.algaz.util.changeStatusBarsColors
import com.selbezo.algaz.util.dialog.Dialog
import com.britetia.logz.databinding.ActivityVipBinding
import unnamed.AppData

class VipActivity: FragmentActivity() {
    private lateinit var binding: ActivityVipBinding
    private lateinit var inAppHelper: InAppHelper
    private var avatar = "def_man"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setup()
        setupAvatars()
        changeStatusBarsColors(false)
    }

    private fun setup() {
        val player = AppData.shared.player
        avatar = player?.image ?: "def_man"

        binding.titletext.typeface = Typeface.createFromAsset(assets, "viparabic.ttf")

        inAppHelper = InAppHelper(this, Strings.inAppItems)
        inAppHelper.onPurchasesUpdated {
            // Takes only the first product of the purchase and strips "_new", so buying
            // "av_vip11_new" selects "av_vip11".
            avatar = it.products.first().replace("_new", "")
            (binding.avatars.adapter as AvatarAdapter).selectedItem = avatar
            // The adapter is redrawn so the highlighted cell follows the new selection.
            binding.avatars.adapter?.notifyDataSetChanged()
            true
        }
    }

    private fun setupAvatars() {
        binding.avatars.layoutManager = GridLayoutManager(this, 3)
        binding.avatars.adapter = AvatarAdapter { item, i ->
            if (!item.contains("vip")) {
                avatar = item
                (binding.avatars.adapter as AvatarAdapter).selectedItem = item
                binding.avatars.adapter?.notifyDataSetChanged()
            } else {
                // Only av_vip11 is sold under a "_new" product id; every other vip avatar uses its
                // grid name as the id.
                val newItem = if (item == "av_vip11") {
                    "av_vip11_new"
                } else {
                    item
                }

                // An owned avatar is selected directly; an unowned one opens the purchase flow,
                // and selection then waits for the onPurchasesUpdated callback.
                if (inAppHelper.isPurchased(newItem)) {
                    avatar = item.replace("_new", "")
                    (binding.avatars.adapter as AvatarAdapter).selectedItem = item
                    binding.avatars.adapter?.notifyDataSetChanged()
                } else {
                    buyItemWith(newItem)
                }
            }
        }
    }

    private fun buyItemWith(sku: String) {
        inAppHelper.buy(sku)
    }

    /**
     * If no player is stored, the let block is skipped and null is simply written back.
     */
    fun save(view: View) {
        val player = AppData.shared.player
        player?.let {
            it.image = avatar.replace("_new", "")
        }
        AppData.shared.player = player

        FireHelper.registerUpdatePlayer { error ->
            if (supportFragmentManager.isDestroyed) return@registerUpdatePlayer
            if (error != null) {
                Dialog.show(supportFragmentManager, Strings.wrong, Strings.somethingWentWrong, Strings.ok)
                return@registerUpdatePlayer
            }
            Dialog.show(supportFragmentManager, Strings.done, Strings.imageSaved, Strings.ok)
        }
    }

    fun back(view: View) {
        finish()
    }

    companion object {
        fun intent(context: Context): Intent {
            return Intent(context, VipActivity::class.java)
        }
    }
}

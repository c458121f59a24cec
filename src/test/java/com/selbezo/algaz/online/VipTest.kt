/*
 * Opens VipActivity from the chat screen's info button, with the current player on "def_man", then
 * works its avatar grid. tap selects an item, highlighted reads each item's background color, and
 * saveAndRead taps enter and reads players/idMe/image. A free avatar is saved at once. A VIP one
 * stays unselected until a purchase update for it reaches the screen's in-app helper.
 */
package com.selbezo.algaz.online

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.britetia.logz.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.selbezo.algaz.online.adapters.AvatarAdapter
import com.selbezo.algaz.online.models.Player
import com.selbezo.algaz.online.util.FireHelper
import com.selbezo.algaz.online.util.InAppHelper
import com.selbezo.algaz.online.util.Strings
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppData

/** Job 14: the VIP avatars; rule: a VIP avatar stays locked unless paid. */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    private lateinit var vip: VipActivity
    private lateinit var grid: RecyclerView

    @Before
    fun setUp() {
        FirebaseDatabase.reset()
        FireHelper.chatId = "the_chat"
        AppData.shared.player = Player().apply { name = "سامي"; id = "idMe"; image = "def_man"; flag = "flag_eg" }
        val chat = Robolectric.buildActivity(ChatActivity::class.java, ChatActivity.intent(RuntimeEnvironment.getApplication())).setup().get()
        idle()
        chat.findViewById<View>(R.id.info).performClick()
        vip = Robolectric.buildActivity(VipActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        idle()
        grid = vip.findViewById(R.id.avatars)
        layout()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * RecyclerView creates view holders only during layout. A 1080 by 100000 area lays out every
     * item, so findViewHolderForAdapterPosition finds all 23.
     */
    private fun layout() = grid.run { measure(0, 0); layout(0, 0, 1080, 100000) }

    /**
     * Finds the item's position by name, and lays the grid out again after the tap so the holders
     * show the new highlight.
     */
    private fun tap(item: String) {
        val adapter = grid.adapter as AvatarAdapter
        grid.findViewHolderForAdapterPosition(adapter.items.indexOf(item))!!.itemView.performClick()
        idle()
        layout()
    }

    /** The avatars the grid highlights. */
    private fun highlighted() = (grid.adapter as AvatarAdapter).items.filterIndexed { i, _ ->
        (grid.findViewHolderForAdapterPosition(i)!!.itemView.background as? ColorDrawable)?.color != 0
    }

    private fun saveAndRead(): Any? {
        vip.findViewById<View>(R.id.enter).performClick()
        idle()
        // Saving must show Strings.imageSaved before the stored image is read back.
        assertEquals(Strings.imageSaved, vip.supportFragmentManager.findFragmentByTag("dialog")!!.requireView()
            .findViewById<TextView>(R.id.textTextView).text)
        var image: Any? = null
        FirebaseDatabase.getInstance().reference.child("players/idMe/image").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(s: DataSnapshot) { image = s.value }
            override fun onCancelled(e: DatabaseError) {}
        })
        idle()
        return image
    }

    @Test
    fun freeAvatarIsSavedVipStaysLockedUntilPaid() {
        // There are 23 avatars, and only the player's "def_man" is highlighted at first.
        assertEquals(23, grid.adapter!!.itemCount)
        assertEquals(listOf("def_man"), highlighted())
        tap("new_av3")
        assertEquals(listOf("new_av3"), highlighted())
        assertEquals("new_av3", saveAndRead())
        assertEquals("new_av3", AppData.shared.player!!.image)

        // Tapping an unpaid VIP avatar leaves "new_av3" as the only highlighted item.
        tap("av_vip11")
        assertEquals(listOf("new_av3"), highlighted())
        // An OK billing update for product "av_vip11_new" goes straight to the private
        // inAppHelper. It must unlock "av_vip11" and select it, after which saving stores it.
        val helper = VipActivity::class.java.getDeclaredField("inAppHelper").apply { isAccessible = true }.get(vip) as InAppHelper
        helper.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            listOf(Purchase("{\"productId\":\"av_vip11_new\",\"purchaseToken\":\"t1\"}", "")))
        idle()
        layout()
        assertEquals(listOf("av_vip11"), highlighted())
        assertEquals("av_vip11", saveAndRead())
    }
}

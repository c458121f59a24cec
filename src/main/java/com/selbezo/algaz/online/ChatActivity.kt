/*
 * Runs the public chat screen, fed by FireHelper callbacks. onCreate loads the banner, subscribes
 * to the message list and the blocked flag, styles the views and installs the adapter, then
 * fetches the announcement shown in the header label. The callbacks fill the shared fields
 * isBlocked, messages and link, which send() and the label's click listener later read. The two
 * listeners kept from FireHelper are removed in onDestroy, together with the InvitationManager
 * room.
 */
package com.selbezo.algaz.online

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.firebase.database.ValueEventListener
import com.selbezo.algaz.online.adapters.ChatAdapter
import com.selbezo.algaz.online.models.Message
import com.selbezo.algaz.online.util.FireHelper
import com.selbezo.algaz.online.util.InvitationManager
import com.selbezo.algaz.online.util.Strings
import com.selbezo.algaz.util.ReviewHelper
import com.selbezo.algaz.util.changeStatusBarsColors
import com.selbezo.algaz.util.dialog.Dialog
import com.selbezo.algaz.util.dialog.LoadingDialog
import com.britetia.logz.databinding.ActivityChatBinding
import kotlin.random.Random
import unnamed.AppData

class ChatActivity : FragmentActivity() {


    /**
     * Stays false until the first checkIsBlocked callback, so send() lets messages through before
     * that answer arrives.
     */
    private var isBlocked = false
    /**
     * Held so onDestroy can pass the same listener back to FireHelper to stop observing.
     */
    private var blockedObserver: ValueEventListener? = null
    private var messagesObserver: ValueEventListener? = null
    private lateinit var binding: ActivityChatBinding // Declare a lateinit var named binding
    companion object {
        /**
         * Create an intent to launch ChatActivity
         *
         * @param context The context from which to start the activity
         * @return An intent to launch ChatActivity
         */
        fun intent(context: Context): Intent {
            return Intent(context, ChatActivity::class.java)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater) // Inflate the binding
        setContentView(binding.root) // Set the content view to the root of the binding

        setupBanner()
        getMessages()
        checkIfBlocked()
        setup()
        getAnnaun()


        this.changeStatusBarsColors(false, false)

        // The invitation observer is only registered while the fragment manager is still alive.
        if (!supportFragmentManager.isDestroyed) {
            InvitationManager.observeForTahades(supportFragmentManager, this)
        }
    }



    override fun onResume() {
        super.onResume()
        // InvitationManager.inOn is true only between onResume and onPause, so it tracks whether
        // this screen is in the foreground.
        InvitationManager.inOn = true
    }

    override fun onPause() {
        super.onPause()
        InvitationManager.inOn = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both removals use safe calls, so an observer that was never assigned is skipped.
        InvitationManager.removeRoomAndDelete()
        blockedObserver?.let { FireHelper.removeObserveForBlocked(it) }
        messagesObserver?.let { FireHelper.removeObserveForMessages(it) }
    }
    private fun setup() {
        binding.titletext.typeface = Typeface.createFromAsset(assets, "viparabic.ttf")
        binding.messageLabel.typeface = Typeface.createFromAsset(assets, "itcarabic.ttf")
        binding.textField.typeface = Typeface.createFromAsset(assets, "itcarabic.ttf")

        // Stays visible until the first getAllMessages callback hides it.
        LoadingDialog.show(supportFragmentManager)

        binding.tableView.adapter = ChatAdapter { message, position ->
            // Handle item click
            val intent = ProfileActivity.intent(this, message.player)
            startActivity(intent)
        }
        val linearLayoutManager = LinearLayoutManager(this)
        // stackFromEnd fills the list from the bottom, so the newest messages sit next to the
        // input field.
        linearLayoutManager.stackFromEnd = true
        binding.tableView.layoutManager = linearLayoutManager

        binding.messageLabel.setOnClickListener {
            // link stays empty until an announcement with a link arrives, and until then a tap
            // does nothing.
            if (link.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                startActivity(intent)
            }
        }
    }
    private fun setupBanner() {
        // Create an ad request
        val adRequest = AdRequest.Builder().build()

        // Load an ad into the AdView
        binding.bannerView.loadAd(adRequest)

    }
    private var link = ""
    private fun getAnnaun() {
        // Both text and link must be non-null to show the announcement. Otherwise the label falls
        // back to the top player.
        FireHelper.getAnnaun { text, link ->
            if (text != null && link != null) {
                binding.messageLabel.text = text
                this.link = link
            } else {
                getSmarterPlayer()
            }
        }
    }

    private fun getSmarterPlayer() {
        // A null player leaves the label's current text in place.
        FireHelper.getSmarterPlayer { player ->
            if (player == null) return@getSmarterPlayer

            val text = "👑 ملك اللعبة هو ${player.name} بعدد نقاط ${player.points} 👑"
            binding.messageLabel.text = text


        }
    }

    private fun welcomePlayer() {
            val player = AppData.shared.player
        // Without a current player, no welcome message is sent.
        player?.let {
            val sentences = arrayOf(
                "اهلا وسهلا 🌹",
                "ارحب 🫡",
                "ولكمووو 💃🏼",
                "حيوه 👏🏼",
                "يا هلا 🌼"
            )
            // nextInt(5) returns 0 to 4, so it picks one of the five greetings evenly.
            val randIndex = Random.nextInt(sentences.size)



            FireHelper.sendSystemMessage(" دخول اللاعب ${player.name}, ${sentences[randIndex]} ")
        }
    }
    private var messages: List<Message> = listOf()
    private fun checkIfBlocked() {
        // The welcome message is sent on every callback that reports the player as not blocked.
        blockedObserver = FireHelper.checkIsBlocked {isBlocked ->
            this.isBlocked = isBlocked
            if (!isBlocked){
                welcomePlayer()
            }
        }


    }

    private fun getMessages() {
        messagesObserver = FireHelper.getAllMessages(this) { messages ->
            this.messages = messages
            val adapter = binding.tableView.adapter as ChatAdapter
            // The adapter gets a mutable copy of the list and is fully refreshed rather than
            // updated item by item.
            adapter.messages = messages.toMutableList()
            binding.tableView.adapter?.notifyDataSetChanged()
            LoadingDialog.hide(supportFragmentManager)

            if (messages.isNotEmpty()) {
                // This jumps to the last index, for example position 9 when there are 10 messages.
                binding.tableView.scrollToPosition(messages.size - 1)
            }
        }
    }
    fun sticker(v: View) {

        // Stickers are not sent here. The tap goes straight to the VIP screen.
        vip(v)
    }
    fun send(v: View) {
        // The review flow is requested on every tap, before the blocked check and the empty-text
        // check.
        ReviewHelper.showReviewFlow(this)
        if (isBlocked) {
            Dialog.show(supportFragmentManager, Strings.youBlocked, Strings.contactUs, Strings.ok)
            return
        }
        val text = binding.textField.text.toString()
        // Only plain spaces are removed for this test, so input of just spaces is dropped and the
        // field keeps it.
        if (text.replace(" ", "").isEmpty()) return

        FireHelper.sendPublicMessage(text)
        binding.textField.setText("")
    }

    fun back(v: View) {
        finish()
    }
    fun vip(v: View){
        startActivity(VipActivity.intent(this))
    }



}

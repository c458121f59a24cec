/*
 * Shows another player's profile (picture, flag, name and point status) and lets the user block,
 * report or challenge them. A challenge creates a room in the database and sends the invitation.
 * It then listens for room changes and also runs a 10-second timeout, and whichever comes first
 * decides the outcome. When the room reports two players, the game screen opens and the timer and
 * listener are dropped. When the timeout fires, or the screen is destroyed while the timer is
 * still pending, the listener is removed and the room deleted.
 */
package com.selbezo.algaz.online

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.firebase.database.ValueEventListener
import com.selbezo.algaz.online.models.Player
import com.selbezo.algaz.online.models.Room
import com.selbezo.algaz.online.util.FireHelper
import com.selbezo.algaz.online.util.Preference
import com.selbezo.algaz.online.util.Strings
import com.selbezo.algaz.online.util.vectory
import com.selbezo.algaz.util.changeStatusBarsColors
import com.selbezo.algaz.util.dialog.Action
import com.selbezo.algaz.util.dialog.Dialog
import com.selbezo.algaz.util.dialog.LoadingDialog
import com.britetia.logz.databinding.ActivityProfileBinding
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import unnamed.AppData

class ProfileActivity: FragmentActivity() {
    companion object {
        /**
         * The player travels as a Serializable extra under the key "player", which onCreate reads
         * back with the same key, so both places must match.
         */
        fun intent(context: Context,player: Player): Intent {
            val intent = Intent(context,ProfileActivity::class.java)
            intent.putExtra("player", player)
            return intent
        }
    }

    private lateinit var binding: ActivityProfileBinding
    private lateinit var player: Player

    private var room: Room?=null
    /**
     * Non-null only while an invitation is waiting for an answer; onDestroy uses this to decide
     * whether the room must still be cleaned up.
     */
    private var timer: TimerTask?=null
    /**
     * Kept so that the same listener instance can later be unregistered from the room key.
     */
    private var observer: ValueEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Assumes the activity was started through intent(), so the extra is present and is a
        // Player.
        player = intent.getSerializableExtra("player") as Player
        setup()
        changeStatusBarsColors(false)
    }

    private fun setup() {
        binding.titletext.typeface = Typeface.createFromAsset(assets, "viparabic.ttf")
        binding.nameLabel.typeface = Typeface.createFromAsset(assets, "itcarabic.ttf")
        binding.vectoryStatus.typeface = Typeface.createFromAsset(assets, "itcarabic.ttf")
        val image = player.image.lowercase(Locale.ROOT)
        // Drawable names are looked up at run time from the lowercased player strings, since
        // Android resource names are lowercase.
        val id = resources.getIdentifier(image,"drawable",packageName)
        binding.userImageView.setImageResource(id)
        val flag = player.flag.lowercase(Locale.ROOT)
        val flagID = resources.getIdentifier(flag,"drawable",packageName)
        binding.countryFlag.setImageResource(flagID)
        binding.nameLabel.text = player.name
        AppData.shared.dummyPlayer = null
        // vectory maps the point count to a color resource and a status label, and the two are
        // used together below.
        val (colorID,statusString) = vectory(player.points)
        binding.vectoryStatus.text = "${player.points} ${Strings.vectory} - (${statusString})"
        // The theme-aware getColor exists only from API 23; older devices use the single-argument
        // form.
        if(Build.VERSION.SDK_INT>=23) {
            binding.vectoryStatus.setTextColor(resources.getColor(colorID,theme))
        } else {
            binding.vectoryStatus.setTextColor(resources.getColor(colorID))
        }
    }


    //region ask to play
    // Gives the invited player 10 seconds to join the room
    private fun waitTimer() {
        // A newer invitation replaces the older one's timeout.
        stopTimer()
        val timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                runOnUiThread { timerFinished() }
            }
        }
        // 10000 ms is 10 seconds. The Timer's own thread hands timerFinished to the main thread,
        // which alone may touch the dialogs.
        timer.schedule(task,10000)
        this.timer = task
    }

    private fun stopTimer() {
        if(timer!=null) {
            timer?.cancel()
            timer = null
        }
    }

    /**
     * Runs on the main thread when nobody joined in time: it hides the spinner, clears the task,
     * removes the listener and deletes the room, then tells the user the invitation was not
     * accepted.
     */
    private fun timerFinished() {
        LoadingDialog.hide(supportFragmentManager)
        stopTimer()
        removeRoomAndDelete()
        Dialog.show(supportFragmentManager,Strings.timeFinished,Strings.invetationNotAccepted,Strings.ok)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving while the invited player has not joined yet ends the invitation as a timeout does.
        if (timer != null) {
            stopTimer()
            removeRoomAndDelete()
        }
    }

    private fun removeRoomAndDelete() {
        // Both must exist because the listener is removed by room key and the room is deleted by
        // that same key; until observeForChange sets observer, nothing is done.
        if(room!=null && observer!=null) {
            FireHelper.removeObserveOnRoomWith(true,room!!.key,observer!!)
            FireHelper.deleteRoom(true,room!!.key)
        }
    }

    /**
     * Hosts a new room with a random question and answer for the current user; a null result shows
     * an error, otherwise the room is stored and the invitation proceeds.
     */
    private fun invite() {
        LoadingDialog.show(supportFragmentManager)
        val me = AppData.shared.player
        val (question, answer) = AppData.shared.randomQuestion()
        FireHelper.creatRoom(true, question, answer,me!!) {
            if(it==null) {
                Dialog.show(supportFragmentManager,Strings.wrong,Strings.somethingWentWrong,Strings.ok)
            } else {
                room = it
                observeForChange()
            }
        }
    }

    fun observeForChange() {
        if(room==null) return
        // The timeout starts before the invitation is sent, so the wait for an answer is bounded
        // from the start.
        waitTimer()
        FireHelper.askToPlay(player,room!!) {

        }
        observer = FireHelper.observeForRoomChange(true,room!!.key) {
            if(it!=null) {
                room = it
                // A second player in the room means the invitation was accepted.
                if(it.playersInRoom==2) {
                    showController()
                }
            }
        }
    }
    //endregion



    private fun showController() {
        LoadingDialog.hide(supportFragmentManager)
        // Clearing the timer here also makes onDestroy skip deletion, so the room used by the game
        // survives this screen closing.
        stopTimer()
        if(room==null) return
        this.startActivity(
            TwoPlayerGameActivity.intent(this,true, true, room!!
            )
        )
        // Stops listening so that later room updates do not open the game screen again.
        if(observer!=null) {
            FireHelper.removeObserveOnRoomWith(true,room!!.key,observer!!)
        }
    }

    // Actions :-
    fun block(view: View) {
        Dialog.show(supportFragmentManager,Strings.block,Strings.doYouWantToBlock, Strings.ok, Strings.cancel) { action,_ ->
            if(action==Action.FIRST) {
                // Blocked names are stored as one dash-separated string
                val oldBlockedNames = Preference.getPreference(this,"blocked") ?: "noth"
                // For a stored value "A-B" and player name "C", the new value is "A-B-C"; when
                // nothing is stored yet, a fixed starting token goes first.
                val blockedNames = "${oldBlockedNames}-${player.name}"
                Preference.setPreference(this,"blocked",blockedNames)
                finish()
            }
        }
    }

    fun report(view: View) {
        // The report is sent right away; the dialog only confirms it, and any button closes the
        // screen.
        FireHelper.report(player)
        Dialog.show(supportFragmentManager,Strings.done,Strings.reported,Strings.ok) { _,_ ->
            finish()
        }
    }

    fun back(view: View) {
        finish()
    }

    fun tahhadePlayer(view: View) {
        invite()
    }
}

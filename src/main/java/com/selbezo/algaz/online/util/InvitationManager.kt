/*
 * Shows incoming challenge invitations one at a time and opens the two-player game when one is
 * accepted. observeForTahades registers a FireHelper listener and keeps its handle in observer.
 * For each callback that passes the room-key and inOn checks, it restarts a 10-second timeout and
 * shows a dialog. Accepting leads to joinTheRoom, which stops the timeout before joining; when the
 * timeout expires it also ends in stopTimer, which hides the dialog. All state lives in this
 * singleton's fields.
 */
package com.selbezo.algaz.online.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.firebase.database.ValueEventListener
import com.selbezo.algaz.online.TwoPlayerGameActivity
import com.selbezo.algaz.online.models.Room
import com.selbezo.algaz.util.dialog.Action
import com.selbezo.algaz.util.dialog.Dialog
import unnamed.AppData
import java.util.Timer
import java.util.TimerTask

object InvitationManager {
    /**
     * Set on each observe call and read later by stopTimer to hide the dialog.
     */
    var fragmentManager: androidx.fragment.app.FragmentManager? = null
    var timer: TimerTask? = null
    var observer: ValueEventListener? = null
    var inOn = true
    var inGame = false
    var lastRoomKey = ""
    fun observeForTahades(fragmentManager: androidx.fragment.app.FragmentManager, context: Activity) {
        this.fragmentManager = fragmentManager
        observer = FireHelper.observeForTahades { room, invetationString ->
            if (lastRoomKey.isEmpty()) {
                lastRoomKey = room?.key ?: "no_key"
            }
            if (lastRoomKey == (room?.key ?: "no_key") && !inGame)
                return@observeForTahades
            if (room == null)
                return@observeForTahades
            if (InvitationManager.inOn.not())
                return@observeForTahades
            waitTimer()
            lastRoomKey = room.key
            // Only the newest invitation stays on screen.
            Dialog.hide(fragmentManager)
            Dialog.show(fragmentManager, Strings.newInvetation, invetationString ?: "", Strings.ok, Strings.cancel) { action, _ ->
                when (action) {
                    // Only the first button joins; other actions leave the timeout running until
                    // it hides the dialog.
                    Action.FIRST -> {
                        joinTheRoom(room, fragmentManager, context)
                    }
                    else -> {}
                }
            }
        }
    }

    fun joinTheRoom(room: Room, fragmentManager: androidx.fragment.app.FragmentManager, context: Activity) {
        // Hides the dialog and cancels the timeout so it does not fire after joining.
        stopTimer()
        // The game opens only once the join went through; a room already deleted is not joined.
        FireHelper.joinRoom(true, room.key, AppData.shared.player!!) {
            if (it != null) this.showController(room, context)
        }
    }

    fun showController(room: Room, context: Activity) {
        context.startActivity(
            TwoPlayerGameActivity.intent(context, false, true, room)
        )
    }

    fun waitTimer() {
        // A newer invitation replaces the older one's timeout.
        this.timer?.cancel()
        val timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                Handler(Looper.getMainLooper()).post { timerFinished() }
            }
        }
        // After 10,000 ms the Timer's own thread hands timerFinished to the main thread, which
        // alone may hide the dialog.
        timer.schedule(task, 10_000)
        this.timer = task
    }

    fun timerFinished() {
        stopTimer()
    }

    fun stopTimer() {
        fragmentManager?.let { Dialog.hide(it) }
        timer?.cancel()
        timer = null
    }

    /**
     * Clearing the key means the first callback after observing again is only recorded and not
     * shown, as on the first start.
     */
    fun removeRoomAndDelete() {
        lastRoomKey = ""
        observer?.let { FireHelper.removeObserveForTahade(it) }
    }
}

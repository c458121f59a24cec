/*
 * Runs the online matchmaking lobby: pressing start shows an interstitial ad, then searches for an
 * open room and either joins it as the second player or creates one and waits. The creator
 * observes its room and opens the game screen once two players are present. If nobody joins within
 * 15 seconds, the timer fetches a player and joins them to the room as a bot. The room, the
 * observer and the countdown are shared state, and every exit path cancels the timer and detaches
 * the observer.
 */
package com.selbezo.algaz.online

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.google.firebase.database.ValueEventListener
import com.selbezo.algaz.online.models.Room
import com.selbezo.algaz.online.util.FireHelper
import com.selbezo.algaz.online.util.Strings
import com.selbezo.algaz.online.util.rotate
import com.selbezo.algaz.util.InterstitialAdHelper
import com.selbezo.algaz.util.changeStatusBarsColors
import com.selbezo.algaz.util.dialog.Action
import com.selbezo.algaz.util.dialog.Dialog
import com.britetia.logz.databinding.ActivityTwoPlayerLogedInBinding

import unnamed.AppData

class TwoPlayerLogedInActivity : FragmentActivity() {

    private lateinit var binding: ActivityTwoPlayerLogedInBinding
    lateinit var room: Room
    var observer: ValueEventListener? = null
    var isPlayer1: Boolean = false
    val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

    var mCountDownTimer: CountDownTimer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTwoPlayerLogedInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The bot slot is cleared here and again in start(); only timerFinished assigns it.
        AppData.shared.dummyPlayer = null

        setup()
        changeStatusBarsColors(false)
    }

    private fun rotateWorld(){
        binding.globe.rotate()
    }

    private fun setup(){
        binding.titletext.typeface = Typeface.createFromAsset(assets, "viparabic.ttf")
        binding.logs.typeface = Typeface.createFromAsset(assets, "itcarabic.ttf")
    }

    //region Wait For Player(Timer)
    fun waitTimer(){
        mCountDownTimer?.cancel()
        // The countdown runs 15000 ms with a tick every 1000 ms. Ticks only log, so the sole
        // effect is onFinish adding a bot. Cancelling first means a restart replaces the old timer
        // rather than running two.
        mCountDownTimer = object : CountDownTimer(15000,1000){
            override fun onTick(p0: Long) {
                Log.e("XXX", p0.toString())
            }

            override fun onFinish() {
                timerFinished()
            }
        }
        mCountDownTimer?.start()
    }

    private fun stopTimer(){
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    private fun timerFinished(){
        // A null result does nothing. Otherwise the fetched player is remembered as the dummy and
        // joined into this activity's own room.
        FireHelper.getPlayers{ it?.let{player ->
            AppData.shared.dummyPlayer = player
            FireHelper.joinRoom(false, room.key, player) {
                Log.e("Wow", "bot entered the room")
            }
        } }
    }
    //endregion

    //region buttons listeners
    fun back(view: View){
        // Only Action.FIRST leaves, and it stops the timer and the observer before finishing; any
        // other choice keeps the lobby waiting.
        Dialog.show(supportFragmentManager, Strings.areYouSure,  Strings.doYouWantToLeave, Strings.ok , Strings.cancel) { action, s ->
            if(action == Action.FIRST){
                stopTimer()
                removeRoomObserver()
                finish()
            }
        }
    }

    fun info(view: View){
        startActivity(HelpActivity.intent(this))
    }

    fun vip(view: View){
        startActivity(VipActivity.intent(this))
    }

    fun start(view: View){
        // The search starts only from the callback after the ad, and the next ad is loaded at that
        // point.
        InterstitialAdHelper.shared.show(this) {
            InterstitialAdHelper.shared.load(this)
            start()
        }
    }
    //endregion

    //region helpers functions
    fun start(){
        rotateWorld()
        shouldShowLogs(true)
        AppData.shared.dummyPlayer = null
        binding.logs.text = Strings.searchingForGame

        // Every FireHelper call here passes false. A found room is joined as player two, while no
        // room falls through to creating one.
        FireHelper.checkIfRoomAvalabil(false){
            if (it != null) {
                joinTheRoom(it.key)
            } else {
                binding.logs.text = binding.logs.text.toString() + Strings.gameNotFound
                creatRoom()
            }
        }
    }

    private fun creatRoom(){
        // With no player the method returns silently and the logs stay shown.
        val player = AppData.shared.player ?: return
        binding.logs.text = binding.logs.text.toString() + " " + Strings.creatingGame
        // The question is read by position: index 0 is the text and index 1 is the answer.
        val question = AppData.shared.randomQuestion()
        val text = question[0]
        val answer = question[1]
        FireHelper.creatRoom(false, text, answer, player) {
            if (it != null) {
                binding.logs.text = binding.logs.text.toString() + "  " + Strings.waitingPlayer
                binding.logs.text = binding.logs.text.toString() + "  " + Strings.expectedTime

                // The timer starts before room is assigned, but room is set long before onFinish
                // reads it 15 s later.
                waitTimer()


                room = it
                // Only the creator sets this flag; a joiner keeps the default false.
                isPlayer1 = true
                observeForChange()
            } else {
                Dialog.show(supportFragmentManager, Strings.wrong, Strings.somethingWentWrong, Strings.ok)
                shouldShowLogs(false)
            }
        }
    }

    // Join & Observe if an players joined the room
    fun joinTheRoom(key: String){
        binding.logs.text = binding.logs.text.toString() + " " + Strings.roomFound

        val player = AppData.shared.player ?: return

        FireHelper.joinRoom(false, key, player) {
            if (it != null) {
                room = it
                showActivity()
            } else {
                Dialog.show(supportFragmentManager, Strings.wrong, Strings.somethingWentWrong, Strings.ok)
                shouldShowLogs(false)
            }
        }
    }

    fun observeForChange(){
        // The returned listener is kept so it can be detached later. Null snapshots are ignored;
        // each change refreshes room, and a count of exactly 2 opens the game.
        observer = FireHelper.observeForRoomChange(false, room.key) {
            if (it == null) {
                return@observeForRoomChange
            }

            room = it

            if (it.playersInRoom == 2) {
                showActivity()
            }
        }
    }

    private fun showActivity(){
        // The timer and listener are torn down first so no bot join or further callback fires
        // after this screen closes.
        stopTimer()
        removeRoomObserver()
        finish()
        startActivity(TwoPlayerGameActivity.intent(this, isPlayer1, false, room))
    }
    //endregion

    // fully sure that observer is stop observing the room changing
    private fun removeRoomObserver(){
        // When observer is null nothing runs, which also keeps the lateinit room from being read
        // when no room was ever created.
        observer?.let {
            FireHelper.removeObserveOnRoomWith(false, room.key, it)
        }
    }

    fun shouldShowLogs(show : Boolean){
        // Info is hidden in both states. show=true hides start and vip and shows the logs; false
        // does the reverse.
        binding.info.visibility = View.INVISIBLE
        binding.start.visibility = if(show) View.INVISIBLE else View.VISIBLE
        binding.vip.visibility = if(show) View.INVISIBLE else View.VISIBLE
        binding.logs.visibility = if(!show) View.INVISIBLE else View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // This may repeat cleanup already done by back or showActivity; stopTimer tolerates an
        // already cleared timer.
        stopTimer()
        removeRoomObserver()
    }

    companion object {
        fun intent(context: Context) = Intent(context, TwoPlayerLogedInActivity::class.java)
    }
}

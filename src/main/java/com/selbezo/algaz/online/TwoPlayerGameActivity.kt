/*
 * Runs one online two-player word round tied to a shared room record. The room arrives in the
 * launching intent, and each later snapshot from the room listener goes through the room setter
 * into updateViews, which shows chat bubbles, reshuffles the letter buttons, updates names, flags
 * and scores, and opens the winner screen at 3 points. A typed answer is checked in ok against the
 * current room; a correct one writes points and a new question, which come back through the
 * listener. When a dummy player exists, a 24-second timer that runs only while the activity is
 * resumed scores for the opponent's slot.
 */
package com.selbezo.algaz.online

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.google.firebase.database.ValueEventListener
import com.selbezo.algaz.online.models.Player
import com.selbezo.algaz.online.models.Room
import com.selbezo.algaz.online.util.FireHelper
import com.selbezo.algaz.online.util.InvitationManager
import com.selbezo.algaz.online.util.Strings
import com.selbezo.algaz.util.changeStatusBarsColors
import com.selbezo.algaz.util.dialog.Action
import com.selbezo.algaz.util.dialog.Dialog
import com.britetia.logz.databinding.ActivityTwoPlayerGameBinding

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlin.random.Random

import unnamed.AppData

class TwoPlayerGameActivity : FragmentActivity() {

    private lateinit var binding: ActivityTwoPlayerGameBinding
    /**
     * The setter calls updateViews before storing, so updateViews can compare the new snapshot
     * with the previous one still in the field. On the first assignment in onCreate the field is
     * null, so updateViews returns at once and nothing is drawn until the listener delivers a
     * snapshot.
     */
    private var room: Room? = null
        set(value) {
            if (value != null) updateViews(value)
            field = value
        }
    /**
     * Picks which room slot is the local user; the other slot, !isPlayer1, is treated as the
     * opponent in every write and in the view layout.
     */
    private var isPlayer1 = false
    /**
     * Passed unchanged to every FireHelper call together with the room key.
     */
    private var isTahde = false

    private var charButtons =  mutableListOf<TextView>()

    /**
     * Throws if room is null; onCreate sets room before any caller can reach this.
     */
    private val currentPlayer: Player
        get() = if (isPlayer1) room!!.player1 else room!!.player2

    private var observer: ValueEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityTwoPlayerGameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        InvitationManager.inGame = true

        isPlayer1 = intent.getBooleanExtra("isPlayer1", false)
        isTahde = intent.getBooleanExtra("isTahde", false)
        // The cast throws if the extra is missing, so this activity must be started through
        // intent() below.
        room = intent.getSerializableExtra("room") as Room

        // setup must run first because it fills charButtons, which updateQuestion uses once
        // snapshots arrive.
        setup()
        observeForRoomChanges()
        hideChatBubble()

        changeStatusBarsColors(false)

    }

    private var mCountDownTimer: Timer? = null

    override fun onResume() {
        super.onResume()
        // The dummy only plays while the activity is resumed; onPause cancels the timer.
        if (AppData.shared.dummyPlayer != null) startTimer()
    }

    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A game left before anyone wins stops following its room.
        observer?.let { FireHelper.removeObserveOnRoomWith(isTahde, room!!.key, it) }
    }

    fun setup() {
        val typeface = Typeface.createFromAsset(assets, "itcarabic.ttf")
        binding.answerLabel.typeface = typeface
        binding.numberOfChars.typeface = Typeface.createFromAsset(assets, "viparabic.ttf")
        binding.titletext.typeface = Typeface.createFromAsset(assets, "viparabic.ttf")
        binding.pointsLabel.typeface = typeface
        binding.player1ChatPpLabel.typeface = typeface
        binding.player2ChatPpLabel.typeface = typeface
        binding.player1GoodJob.typeface = typeface
        binding.player1Label.typeface = typeface
        binding.player2GoodJob.typeface = typeface
        binding.player2Label.typeface = typeface

        // The size of this list sets how many letters updateQuestion lays out.
        charButtons = mutableListOf<TextView>(
            binding.hrf,
            binding.hrf2,
            binding.hrf3,
            binding.hrf4,
            binding.hrf5,
            binding.hrf6,
            binding.hrf7,
            binding.hrf8,
            binding.hrf9
        )

        binding.wroingImageView.visibility = View.INVISIBLE

        val mTypeface = Typeface.createFromAsset(assets, "itcarabic.ttf")
        binding.hrf.typeface = mTypeface
        binding.hrf2.typeface = mTypeface
        binding.hrf3.typeface = mTypeface
        binding.hrf4.typeface = mTypeface
        binding.hrf5.typeface = mTypeface
        binding.hrf6.typeface = mTypeface
        binding.hrf7.typeface = mTypeface
        binding.hrf8.typeface = mTypeface
        binding.hrf9.typeface = mTypeface
        binding.questionLabel.typeface = mTypeface
        binding.answerLabel.typeface = mTypeface
    }

    /*
    * Timer that lets the dummy player answer periodically
    */
    fun startTimer() {
        // Cancelling first keeps a repeated onResume from leaving two timers running.
        stopTimer()

        mCountDownTimer = Timer()
        mCountDownTimer?.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's background thread, so the work is moved to the
                    // main thread.
                    runOnUiThread { timerTick() }
                }
            },
            24 * 1000, 24 * 1000
        )
    }

    fun stopTimer() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    fun timerTick() {
        Random.nextBoolean()
        answerDummy()
    }

    fun sendDummyMessage(message: String? = null) {
        val msg = message ?: randomMessage()
        FireHelper.sendMessage(
            isTahde,
            room!!.key,
            msg,
            AppData.shared.dummyPlayer!!,
            !isPlayer1
        )
    }

    private fun randomMessage() : String = AppData.shared.randomMessage()

    /**
     * Writes points to the opponent slot as the dummy, then a new question passed with the local
     * player.
     */
    fun answerDummy() {
        FireHelper.updatePlayerPoints(
            isTahde,
            room!!.key,
            AppData.shared.dummyPlayer!!,
            !isPlayer1
        )
        val question = AppData.shared.randomQuestion()

        FireHelper.updateQuestionAndAnswer(
            isTahde,
            room!!.key,
            question[0], question[1],
            currentPlayer
        )
    }

    fun observeForRoomChanges() {
        observer = FireHelper.observeForRoomChange(isTahde, room!!.key) {
            // Null snapshots are ignored, so room keeps its last value.
            if (it == null) return@observeForRoomChange
            room = it
        }
    }

    fun hideChatBubble() {
        binding.player1GoodJob.visibility = View.INVISIBLE
        binding.player2GoodJob.visibility = View.INVISIBLE
        binding.player1ChatPp.visibility = View.INVISIBLE
        binding.player2ChatPp.visibility = View.INVISIBLE
    }

    fun updateViews(newValue: Room) {
        if (room == null) return

        // p1 is always the local user and p2 the opponent, whichever slot each holds; oldP1 and
        // oldP2 come from the previous snapshot.
        val p1 = if (isPlayer1) newValue.player1 else newValue.player2
        val p2 = if (isPlayer1) newValue.player2 else newValue.player1

        val oldP1 = if (isPlayer1) room?.player1 else room?.player2
        val oldP2 = if (isPlayer1) room?.player2 else room?.player1

        val isP1ChatEqual = p1.message == oldP1?.message
        // A new, non-empty local message takes priority: only the bubble is shown for 3000 ms and
        // this snapshot's question, scores and win check are skipped. A snapshot that changes both
        // the message and the points shows just the bubble.
        if (!isP1ChatEqual && p1.message != "") {

            binding.player1ChatPp.visibility = View.VISIBLE
            binding.player1ChatPpLabel.setText(p1.message)
            Handler().postDelayed(
                {
                    binding.player1ChatPp.visibility = View.INVISIBLE
                },
                2 * 1500
            )

            return
        }

        // Checked only when the local message did not trigger; it also ends the update early.
        if (p2.message != oldP2?.message && p2.message != "") {

            binding.player2ChatPp.visibility = View.VISIBLE
            binding.player2ChatPpLabel.setText(p2.message)
            Handler().postDelayed(
                {
                    binding.player2ChatPp.visibility = View.INVISIBLE
                },
                2 * 1500
            )

            return
        }

        // Runs for every snapshot that gets here, so the typed answer is cleared and the letters
        // reshuffled even when the question did not change.
        updateQuestion(newValue)

        binding.player1Label.setText(p1.name)
        binding.player2Label.setText(p2.name)

        // The drawable is looked up by the lowercased flag name; getIdentifier returns 0 when no
        // drawable has that name.
        binding.player1FlagImageView.setImageResource(
            resources.getIdentifier(
                p1.flag.lowercase(Locale.getDefault()), "drawable",
                packageName
            )
        )
        binding.player2FlagImageView.setImageResource(
            resources.getIdentifier(
                p2.flag.lowercase(Locale.getDefault()), "drawable",
                packageName
            )
        )

        binding.player1Image.setImageResource(
            resources.getIdentifier(
                p1.image.lowercase(Locale.getDefault()), "drawable",
                packageName
            )
        )
        binding.player2Image.setImageResource(
            resources.getIdentifier(
                p2.image.lowercase(Locale.getDefault()), "drawable",
                packageName
            )
        )

        // Shows the opponent's score first, then the local user's.
        binding.pointsLabel.text = "${p2.points} - ${p1.points}"

        // room still holds the previous snapshot here, because the setter has not stored newValue
        // yet.
        val newQuestion = newValue.questionsNumber != room!!.questionsNumber
        if (newQuestion) {
            // If the local points are unchanged, a change in the opponent's points shows the
            // opponent's bubble. Otherwise, including when there is no previous snapshot, the
            // local bubble shows. Example: old 1-1, new local 2 and opponent 1 shows the local
            // bubble.
            if (oldP1 != null && p1.points == oldP1.points) {
                if (p2.points != oldP2?.points) {
                    print("new answer from another player")
                    binding.player2GoodJob.visibility = View.VISIBLE
                    Handler().postDelayed(
                        {
                            binding.player2GoodJob.visibility = View.INVISIBLE
                        },
                        2 * 1000
                    )
                }
            } else {
                print("new answer from current player")
                binding.player1GoodJob.visibility = View.VISIBLE
                Handler().postDelayed(
                    {
                        binding.player1GoodJob.visibility = View.INVISIBLE
                    },
                    2 * 1000
                )
            }
        }

        // The threshold is checked on the raw slots. p1Won compares slot player1 with slot
        // player2, not local with opponent. A 3-3 tie opens no winner screen.
        if(newValue.player1.points == 3 || newValue.player2.points == 3) {

            val p1Won = newValue.player1.points > newValue.player2.points

            if (newValue.player1.points != newValue.player2.points) {
                val key = room?.key
                // The listener is removed before the room is deleted, so the deletion is not
                // delivered back into updateViews. If observer is null, the room is neither
                // unobserved nor deleted, but the winner screen still opens.
                observer?.let {
                    if (key != null) {
                        FireHelper.removeObserveOnRoomWith(isTahde, key, it)
                        FireHelper.deleteRoom(isTahde, key)
                    }
                }

                // The winner is the Player object from the winning slot of the new snapshot.
                val intentWinner = WinnerActivity.intent(this,
                    if (p1Won) newValue.player1 else newValue.player2)
                startActivity(intentWinner)
                finish()
                return
            }
        }
    }

    fun updateQuestion(newValue: Room) {

        binding.answerLabel.text = ""
        binding.questionLabel.text = newValue.question

        var answerChars: MutableList<String> = newValue.answer.map {
            it.toString()
        }.toMutableList()

        val newChars = AppData.shared.newChars
        val count = charButtons.count()
        // Fills the answer's letters up to the button count with newChars taken by position.
        // Example: answer length 4 and 9 buttons take newChars indices 4..8, giving 9 letters.
        // newChars needs at least as many entries as there are buttons, or slice throws.
        answerChars.addAll(newChars.slice(answerChars.count()..(count - 1)))
        // Shuffling keeps the answer's letters from sitting in order on the first buttons.
        answerChars = answerChars.shuffled().toMutableList()

        charButtons.forEachIndexed { index, button ->
            button.setText(answerChars.get(index))
        }

        // Shows the answer length as a hint to the player.
        binding.numberOfChars.text = "${newValue.answer.count()}"
    }

    fun ok(view: View) {

        // On a correct answer the local slot gets the points and a new question is written. The
        // screen only changes when the listener delivers the updated room.
        if (binding.answerLabel.text == room!!.answer) {
            FireHelper.updatePlayerPoints(isTahde,room!!.key, currentPlayer, isPlayer1)
            val question = AppData.shared.randomQuestion()

            FireHelper.updateQuestionAndAnswer(isTahde, room!!.key, question[0], question[1], currentPlayer)

        } else {

            // A wrong answer shows the image for 2000 ms and leaves the typed text in place.
            binding.wroingImageView.visibility = View.VISIBLE

            Handler().postDelayed(
                {
                    binding.wroingImageView.visibility = View.INVISIBLE
                },
                2 * 1000
            )
        }
    }

    fun back(view: View) {
        Dialog.show(
            supportFragmentManager,
            title = Strings.areYouSure,
            details = Strings.doYouWantToLeave,
            first = Strings.ok,
            second =  Strings.cancel
        ) { action, string ->
            if (action == Action.FIRST) {
                // The timer is stopped here because finish() does not run onPause right away.
                stopTimer()
                finish()
            }
        }
    }

    fun chat(view: View) {
        Dialog.show(
            supportFragmentManager,
            title = "رسالة",
            details = Strings.whatDoYouWantToSay,
            first =  Strings.send,
            second =  Strings.cancel,
            isEdit = true,
        ) { action, hint ->
            if (action == Action.FIRST) {
                // The message is written to the local user's slot. It shows on screen when the
                // listener sees the change.
                FireHelper.sendMessage(isTahde,room!!.key, hint, currentPlayer, isPlayer1)
            }
        }
    }

    fun addChar(view: View) {
        // Appends the clicked letter button's text to the typed answer.
        val char = (view as TextView).text

        var text = binding.answerLabel.text

        text = (text ?: "").toString() + char

        binding.answerLabel.text = text
    }

    fun delete(view: View) {
        val text = binding.answerLabel.text
        // With nothing typed, delete does nothing.
        if (text.count() == 0) return
        binding.answerLabel.text = text.dropLast(1).toString()
    }

    companion object {
        /**
         * The extra keys must match those read in onCreate. Room goes in as a Serializable extra,
         * which matches getSerializableExtra there.
         */
        fun intent(context: Context, isPlayer1: Boolean, isTahde: Boolean, room: Room): Intent {
            val intent = Intent(context, TwoPlayerGameActivity::class.java)
            intent.putExtra("isPlayer1", isPlayer1)
            intent.putExtra("isTahde", isTahde)
            intent.putExtra("room", room)
            return intent
        }
    }
}

/*
 * Collects a player name and flag, signs in to Firebase anonymously and registers that player
 * before moving to the next screen. onCreate reads the isReg extra, then runs setup and
 * setAdapter. A tap on enter checks the name and starts a chain: signInAnonymously stores a Player
 * built from JSON in AppData.shared.player, registerPlayer sends it through FireHelper, and
 * openScreen leaves. The loading dialog shown at sign-in is hidden on each failure path and before
 * openScreen.
 */
package com.selbezo.algaz.online

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.selbezo.algaz.online.adapters.FlagsAdapter
import com.selbezo.algaz.online.models.Player
import com.selbezo.algaz.online.util.FireHelper
import com.selbezo.algaz.online.util.Strings
import com.selbezo.algaz.util.changeStatusBarsColors
import com.selbezo.algaz.util.dialog.Dialog
import com.selbezo.algaz.util.dialog.LoadingDialog
import com.britetia.logz.databinding.ActivityTwoPlayerBinding
import unnamed.AppData

class TwoPlayerActivity: FragmentActivity() {

    private lateinit var binding: ActivityTwoPlayerBinding

    private lateinit var adapter: FlagsAdapter

    /**
     * Uses the first entry of AppData.shared.flags, so that list must be non-empty when this
     * activity is created or first() throws. The player JSON takes the flag the user tapped,
     * adapter.selectedFlag, instead.
     */
    private var selectedFlag = AppData.shared.flags.first()

    /**
     * Set from the "isReg" extra in onCreate. It picks the title text in setup and the destination
     * in openScreen.
     */
    private var isReg = false

    private lateinit var auth: FirebaseAuth

    private lateinit var linearLayoutManager: LinearLayoutManager


    /**
     * Takes a View so it can serve as a click handler, and closes this screen without signing in.
     */
    fun back(view: View) = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityTwoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The key must match the one written by intent in the companion object. If there are no
        // extras, isReg stays false.
        intent.extras?.let {
            isReg = it.getBoolean("isReg", false)
        }

        // setAdapter runs after setup, so its horizontal layout manager replaces the vertical one
        // set in setup.
        setup()
        setAdapter()

        changeStatusBarsColors(false)


    }

    fun enter(view: View) {
        // All spaces are removed before the length checks, so "a b" becomes "ab" and is rejected.
        val name = binding.usernameEditText.text?.toString()?.replace(" ", "")

        // This is null only when the field has no text. An empty string goes on to the length
        // check, which rejects it.
        if (name == null) {
            Dialog.show(supportFragmentManager, Strings.wrong, Strings.enterYourName, Strings.ok)
            return
        }

        // Only stripped lengths 3 through 10 pass: 2 is rejected here and 11 just below.
        if (name.length <= 2) {
            Dialog.show(
                supportFragmentManager,
                Strings.wrong,
                Strings.nameMustBeMoreThan2,
                Strings.ok
            )
            return
        }
        else if (name.length >= 11) {
            Dialog.show(supportFragmentManager, Strings.wrong, Strings.shouldBe11orLess, Strings.ok)
            return
        }


        // The name is not passed on. signInAnonymously reads the field again.
        signInAnonymously()
    }

    private fun setAdapter() {
        val lnManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = lnManager

        adapter = FlagsAdapter()
        binding.recyclerView.adapter = adapter
    }

    private fun setup() {
        auth = FirebaseAuth.getInstance()

        binding.titletext.typeface = Typeface.createFromAsset(assets, "viparabic.ttf")
        if (isReg) binding.titletext.text = "تسجيل"
        binding.usernameEditText.typeface = Typeface.createFromAsset(assets, "itcarabic.ttf")
        binding.choosecont.typeface = Typeface.createFromAsset(assets, "itcarabic.ttf")


        // The recycler view starts with a vertical layout manager here, until setAdapter replaces
        // it.
        linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager
    }

    private fun signInAnonymously() {
        // Stays visible until sign-in fails or registerPlayer's callback runs.
        LoadingDialog.show(supportFragmentManager)

        auth.signInAnonymously()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Sign in success, update UI with the signed-in user's information
                    val user = auth.currentUser
                    // This reads the raw field text, so spaces removed during validation are still
                    // in the stored name.
                    val name = binding.usernameEditText.text.toString()

                    // The id is taken from the device first. If that is null or empty, the
                    // Firebase uid is used, and the typed name if there is no current user.
                    var id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

                    if (id == null || id.isEmpty())
                        id = user?.uid ?: name

                    // The name is typed by the user, so it is written as an escaped JSON string
                    val json = """ {
                            "name": ${Gson().toJson(name)},
                            "id": "$id",
                            "image": "def_man",
                            "flag": "${adapter.selectedFlag}",
                            "points": "0",
                            "isPlayer1": "false"
                            }"""



                    // The player must be stored here before registerPlayer, which runs next.
                    AppData.shared.player = Gson().fromJson(json, Player::class.java)

                    registerPlayer()



                } else {
                    // If sign in fails, display a message to the user.

                    LoadingDialog.hide(supportFragmentManager)

                    Dialog.show(
                        supportFragmentManager,
                        Strings.wrong,
                        Strings.somethingWentWrong,
                        Strings.ok
                    )
                }
            }
    }

    private fun registerPlayer() {
        FireHelper.getAndroidChat()

        FireHelper.registerUpdatePlayer {
            // Any non-null callback value is treated as a failure: the loading dialog is hidden,
            // an error dialog is shown and the screen stays open.
            if (it != null) {
                LoadingDialog.hide(supportFragmentManager)

                Dialog.show(
                    supportFragmentManager,
                    Strings.wrong,
                    Strings.somethingWentWrong,
                    Strings.ok
                )

                return@registerUpdatePlayer
            }

            //stop loading dialog

            LoadingDialog.hide(supportFragmentManager)

            // Runs only when the callback value is null.
            openScreen()
        }
    }

    private fun openScreen() {
        // The activity finishes before starting the next one, so back from there does not return
        // to this form.
        finish()

        if (isReg) {
            startActivity(ChatActivity.intent(this))
        } else {
            startActivity(TwoPlayerLogedInActivity.intent(this))
        }
    }

    companion object {
        /**
         * Builds the launch intent under the same "isReg" key that onCreate reads. true leads to
         * ChatActivity and false to TwoPlayerLogedInActivity.
         */
        fun intent(context: Context, isReg: Boolean): Intent {
            val intent = Intent(context, TwoPlayerActivity::class.java)

            intent.putExtra("isReg", isReg)

            return intent
        }
    }
}

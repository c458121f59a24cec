/*
 * Base activity that signs the player into Google Play Games and then offers leaderboards,
 * achievements and score submission. signIn first tries a silent sign-in. If that fails, it
 * launches the interactive sign-in screen, whose result comes back through resultLauncher. Either
 * successful path ends in handleSignInResult, which creates the achievements and leaderboards
 * clients. Until then those fields are null, and showLeaderboards, showAchievements, submit and
 * unlockAchievement do nothing.
 */
package com.selbezo.algaz.util

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.games.AchievementsClient
import com.google.android.gms.games.Games
import com.google.android.gms.games.LeaderboardsClient
import com.britetia.logz.R

open class GameServicesActivity: FragmentActivity(){

    private var googleSignInClient: GoogleSignInClient? = null
    private var leaderboardsClient: LeaderboardsClient? = null
    private var achievementClient: AchievementsClient? = null
    /**
     * It is a property initializer so that it is registered before the activity starts, as the
     * Activity Result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // A RESULT_OK result with no data intent is dropped without a log.
                result.data?.let { intent ->
                    val signInResult: GoogleSignInResult? = Auth.GoogleSignInApi.getSignInResultFromIntent(intent)
                    val signInAccount: GoogleSignInAccount? = signInResult?.signInAccount
                    // A failed result is logged with its status message, as is a result code
                    // other than RESULT_OK.
                    if (signInResult?.isSuccess == true && signInAccount != null) {
                        handleSignInResult(signInAccount)
                    } else {
                        val message: String = signInResult?.status?.statusMessage ?: ""
                        Log.e("error", "Something went wrong ${signInResult?.status} $message")
                    }
                }
            } else {
                Log.e("error", "Sign-in ended with result code ${result.resultCode}")
            }
        }

    /**
     * Each call builds a new client and replaces any earlier one.
     */
    fun signIn() {
        googleSignInClient = GoogleSignIn.getClient(
            this,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build()
        )
        googleSignInClient?.let {client ->
            client.silentSignIn()?.let {
                it.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // A successful task carries the signed-in account, so the result is
                        // present here.
                        handleSignInResult(task.result!!)
                    } else {
                        Log.e("Error", "signInError",task.exception)
                        Log.i("ExplicitSignIn", "Trying explicit sign in")
                        // The interactive screen is tried only after the silent attempt has
                        // failed.
                        explicitSignIn()
                    }
                }
            }
        }
    }
    /**
     * Builds a separate client that also requests the email, replacing the one signIn made.
     */
    private fun explicitSignIn() {
        googleSignInClient = GoogleSignIn.getClient(
            this,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                .requestEmail().build()
        )
        // The let only guards against a null intent; the intent is then read again for the launch.
        googleSignInClient?.signInIntent?.let {
            resultLauncher.launch(googleSignInClient?.signInIntent)
        }
    }

    /**
     * An override should call this implementation; otherwise the clients stay null and the
     * leaderboard and achievement methods do nothing.
     */
    open fun handleSignInResult(googleSignInAccount: GoogleSignInAccount) {
        achievementClient = Games.getAchievementsClient(this, googleSignInAccount)
        leaderboardsClient = Games.getLeaderboardsClient(this, googleSignInAccount)
        // Relies on the sign-in that just completed being stored as the last signed-in account;
        // the non-null assertion throws if none is stored.
        Games.getGamesClient(this, GoogleSignIn.getLastSignedInAccount(this)!!).run {
            // Pop-ups from the games service are drawn over the activity's content view, at the
            // top centre.
            setViewForPopups(findViewById(android.R.id.content))
            setGravityForPopups(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        }
    }
    /**
     * Both the leaderboard screen and the achievement screen use this launcher; it only logs the
     * result.
     */
    private val startActivityResultLauncher : ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                Log.i("info", it.toString())
            } else {
                Log.e("error", it.toString())
                Log.e("error", it.resultCode.toString())
            }
        }

    /**
     * The View parameter lets this method be used as an android:onClick handler.
     */
    fun showLeaderboards(view: View) {
        // Nothing happens before sign-in, because the client is still null, or when the intent
        // task does not succeed.
        leaderboardsClient?.allLeaderboardsIntent?.addOnSuccessListener {
            startActivityResultLauncher.launch(it)
        }
    }

    fun showAchievements(view: View) {
        achievementClient?.achievementsIntent?.addOnSuccessListener {
            startActivityResultLauncher.launch(it)
        }
    }

    /**
     * The score is widened to Long for the API, and the leaderboard ID comes from the string
     * resource leader.
     */
    fun submit(score: Int) {
        leaderboardsClient?.submitScore(getString(R.string.leader), score.toLong())
    }

    /**
     * Does nothing before sign-in, because the client is still null.
     */
    fun unlockAchievement(id: String) {
        achievementClient?.unlock(id)
    }

}

/*
 * Keeps a persistent count of review prompts and opens the Play in-app review flow only when that
 * count lands on a multiple of ten. showReviewFlow first raises the stored count, then reads it
 * back and checks it, so the order of those two calls decides which attempt triggers the flow. The
 * count is kept as a string in a private preferences file named after the key it is stored under.
 * Results and errors from the review request and launch are only logged, never passed back to the
 * caller.
 */
package com.selbezo.algaz.util

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.android.play.core.review.ReviewManagerFactory

object ReviewHelper {

    fun showReviewFlow(activity: Activity) {
        // The count is raised before the check, so calls one to nine only count and the tenth call
        // (count 10, 10 % 10 == 0) starts the flow, then the twentieth, and so on.
        updateTimesTriedToAsk(activity)
        // Only ask for a review on every tenth attempt
        if (getTimesTriedToAsk(activity) % 10 == 0) {
            val manager = ReviewManagerFactory.create(activity)
            val request = manager.requestReviewFlow()
            // The launch happens only inside the completion listener, because a ReviewInfo exists
            // only once the request task has succeeded.
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnSuccessListener {
                        Log.i("Successful", reviewInfo.toString())
                    }.addOnFailureListener { e ->
                        e.localizedMessage?.let { Log.e("Exception", it) }
                    }
                } else {
                    task.exception?.localizedMessage?.let { Log.e("Exception", it) }
                }
            }
        }
    }

    private fun getTimesTriedToAsk(context: Context): Int {
        // The count is stored as text, so it is parsed here, and a missing value gives "0", which
        // parses to 0.
        return getData(Keys.TimesTriedToAsk, "0", context).toInt()
    }

    private fun updateTimesTriedToAsk(context: Context) {
        saveData(Keys.TimesTriedToAsk, getTimesTriedToAsk(context).plus(1).toString(), context)
    }

    private fun getData(key: Keys, defult: String, context: Context): String {
        // The key name is used both as the preferences file name and as the entry name inside it.
        val shared: SharedPreferences = context.getSharedPreferences(key.toString(), Context.MODE_PRIVATE)
        return shared.getString(key.toString(), defult) ?: defult
    }

    private fun saveData(key: Keys, text: String, context: Context) {
        val shared: SharedPreferences = context.getSharedPreferences(key.toString(), Context.MODE_PRIVATE)
        val ed = shared.edit()
        ed.putString(key.toString(), text)
        ed.apply()
    }

    private enum class Keys {
        TimesTriedToAsk
    }
}

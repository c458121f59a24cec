/*
 * Stores and reads string values by key in the app-private shared-preferences file "preference";
 * an unset key reads as null.
 */
package com.selbezo.algaz.online.util

import android.content.Context

object Preference {

    fun getPreference(context: Context, key: String): String? =
        context.getSharedPreferences("preference", Context.MODE_PRIVATE).getString(key, null)

    fun setPreference(context: Context, key: String, value: String) {
        context.getSharedPreferences("preference", Context.MODE_PRIVATE).edit()
            .putString(key, value).apply()
    }
}

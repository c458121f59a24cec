/*
 * Stores game settings and progress in private SharedPreferences through the application context
 * held by App, so callers need no Context of their own. Each value lives in its own preferences
 * file named after its key, and writes use apply, so they are asynchronous. Sound, level and stage
 * go through the shared string helpers and are parsed back on read, while coins and the free-coins
 * flag use typed int and boolean entries directly.
 */
package com.selbezo.algaz.util

import android.content.Context
import android.content.SharedPreferences
import com.selbezo.algaz.App

object SPHelper {

    var isSoundOff: Boolean
        get() {
            // Any stored value other than "on" counts as sound off, and with nothing stored the
            // default "on" means sound is on.
            return getData("sound", "on", App.context) != "on"
        }
        set(value) {
            val result = if (value) "off" else "on"
            saveData("sound", result, App.context)
        }

    var currentLevel: Int
        get() {
            // With no saved level the default "1" is parsed, so a new install starts at level 1.
            return getData("current_level", "1", App.context).toInt()
        }
        set(value) {
            saveData("current_level", value.toString(), App.context)
        }

    var currentStage: Int
        get() {
            // Stored under the key "mos", which is also the name of its own preferences file.
            return getData("mos", "1", App.context).toInt()
        }
        set(value) {
            saveData("mos", value.toString(), App.context)
        }

    var coins: Int
        get() {
            // A new install starts with 100 coins, since that is the default when nothing is
            // stored.
            return App.context.getSharedPreferences("coins", Context.MODE_PRIVATE)
                .getInt("coins", 100)
        }
        set(value) {
            // Negative totals are dropped silently, so with 100 coins a "coins -= 150" leaves the
            // stored 100 unchanged.
            if (value < 0) return
            val shared: SharedPreferences =
                App.context.getSharedPreferences("coins", Context.MODE_PRIVATE)
            val ed = shared.edit()
            ed.putInt("coins", value)
            ed.apply()
        }

    var didTakeFreeCoinsBefore: Boolean
        get() {
            return App.context.getSharedPreferences("isTake", Context.MODE_PRIVATE)
                .getBoolean("isTake", false)
        }
        set(value) {
            val shared: SharedPreferences =
                App.context.getSharedPreferences("isTake", Context.MODE_PRIVATE)
            val ed = shared.edit()
            ed.putBoolean("isTake", value)
            ed.apply()
        }

    fun getData(key: String, defult: String, context: Context): String {
        // The preferences file and the entry share the same name, so each key ends up in a
        // separate file.
        val shared: SharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE)
        return shared.getString(key, defult) ?: defult
    }

    fun saveData(key: String, value: String, context: Context) {
        val shared: SharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE)
        val ed = shared.edit()
        ed.putString(key, value)
        ed.apply()
    }
}

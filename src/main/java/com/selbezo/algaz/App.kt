/*
 * Exposes the running application object through a static reference and turns on MultiDex as the
 * base context attaches.
 */
package com.selbezo.algaz

import android.content.Context

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

class App : MultiDexApplication() {
    init {
        // Assigned in the constructor, so shared is set before attachBaseContext; reading it any
        // earlier throws.
        shared = this
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    companion object {
        lateinit var shared: App
        val context: Context
            get() {
                return shared.applicationContext
            }
    }
}

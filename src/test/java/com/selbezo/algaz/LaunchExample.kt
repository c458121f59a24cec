package com.selbezo.algaz

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.selbezo.algaz.intro.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.PrintStream
import java.time.Duration

/**
 * Starts the app as a launcher would: SplashActivity, then every screen it moves on to, printing
 * each screen's activity and the words it shows (texts, and the labels of picture buttons).
 * Run it with: mvn -q -B test -Dtest=LaunchExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class LaunchExample {
    private val out = PrintStream(System.out, true, "UTF-8")

    @Test
    fun launch() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        var screens = 0
        while (intent != null && screens < 5) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            screens++
            // Let the screen run for up to 10 s of its own time, until it starts another one.
            intent = null
            for (step in 1..100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                intent = app.nextStartedActivity
                if (intent != null) break
            }
            printScreen(activity)
        }
    }

    private fun printScreen(activity: Activity) {
        out.println("== " + activity.javaClass.name)
        print(activity.window.decorView)
    }

    private fun print(view: View) {
        if (!view.isShown) return
        when {
            view is TextView && view.text.isNotBlank() -> out.println("   " + view.text)
            view is ImageView && view.isClickable && view.contentDescription != null ->
                out.println("   [" + view.contentDescription + "]")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }
}

/*
 * Shows the terms screen, with its title and help text set in fonts loaded from the app's assets.
 * The user can go back, which just closes the screen, or accept, which closes it and opens the
 * two-player screen.
 */
package com.selbezo.algaz.online

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.selbezo.algaz.util.changeStatusBarsColors
import com.britetia.logz.databinding.ActivityTermsBinding

class TermsActivity: FragmentActivity() {
    companion object {
        fun intent(context: Context): Intent {
            return Intent(context,TermsActivity::class.java)
        }
    }

    private lateinit var binding: ActivityTermsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titletext.typeface = Typeface.createFromAsset(assets, "viparabic.ttf")
        binding.helpTitle.typeface = Typeface.createFromAsset(assets,"itcarabic.ttf")
        binding.help.typeface = Typeface.createFromAsset(assets,"itcarabic.ttf")

        changeStatusBarsColors(false)
    }

    fun back(view: View) {
        finish()
    }

    fun enter(view: View) {
        // finish only marks this activity to close, so the following startActivity still runs, and
        // the terms screen is no longer on the back stack.
        finish()
        startActivity(TwoPlayerActivity.intent(this,true))
    }
}

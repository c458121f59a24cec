package com.selbezo.algaz.online

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.selbezo.algaz.util.changeStatusBarsColors
import com.britetia.logz.databinding.ActivityHelpBinding

/**
 * Static help screen with a title and a help text, both set in Arabic fonts from assets.
 */
class HelpActivity : FragmentActivity() {
    private lateinit var binding : ActivityHelpBinding

    companion object {

        /**
         * Provides an intent to start the HelpActivity.
         * @param context Context to be used to launch the activity.
         * @return Intent to start HelpActivity.
         */
        fun intent(context: Context): Intent {
            return Intent(context, HelpActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeStatusBarsColors(false)
        setup()
    }

    private fun setup() {
        // createFromAsset throws if the font file is missing from assets.
        binding.titletext.typeface = Typeface.createFromAsset(assets, "viparabic.ttf")
        binding.help.typeface = Typeface.createFromAsset(assets, "itcarabic.ttf")
    }

    /**
     * Closes the HelpActivity.
     * @param v View that triggers this action.
     */
    fun back(v:View) {
        finish()
    }
}

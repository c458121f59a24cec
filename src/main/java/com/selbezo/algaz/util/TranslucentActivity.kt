/*
 * Activity extensions that colour the system bars and let the window draw beyond its normal
 * bounds. Each step is gated by API level, so older devices skip the parts they cannot apply.
 */
package com.selbezo.algaz.util

import android.app.Activity
import android.os.Build
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.britetia.logz.R

@Suppress("DEPRECATION")
fun Activity.changeStatusBarsColors(isPrimary: Boolean, isNavigationBarColorPrimary: Boolean = true) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // A status bar colour only takes effect while the window draws the system bar backgrounds,
        // so this flag is set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this,
            if (isPrimary) R.color.primary else R.color.secondary)
    }
    // The navigation bar colour is set only from Android P onward, and on older devices it is left
    // unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        window.navigationBarColor = ContextCompat.getColor(this,
            if (isNavigationBarColorPrimary) R.color.primary else R.color.secondary)
    }
}

fun Activity.makeTranslucent() {
    // FLAG_LAYOUT_NO_LIMITS lets the window layout extend past the screen edges and under the
    // system bars.
    window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    )
}

/*
 * Small UI helpers: a lookup from points to a rank colour and title, a spinning animation for
 * images, and a rounded filled background for views.
 */
package com.selbezo.algaz.online.util

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.britetia.logz.R

/**
 * Returns a colour resource and a title. The ranges share their end values and the first match
 * wins, so 40 points gives title1 and 90 gives title2.
 */
fun vectory(points: Int) = when (points) {
    in 0..40 -> Pair(R.color.red, Strings.title1)
    in 40..90 -> Pair(R.color.green, Strings.title2)
    in 90..120 -> Pair(R.color.pink, Strings.title3)
    in 120..220 -> Pair(R.color.purple, Strings.title4)
    in 220..320 -> Pair(R.color.gold, Strings.title5)
    in 320..420 -> Pair(R.color.yallow, Strings.title6)
    else -> Pair(R.color.dark_gold, Strings.title7)
}

/**
 * Rotates the [ImageView] around its center, repeating 30 times
 */
fun ImageView.rotate() {
    val rotate = RotateAnimation(0F, 359F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F)
    rotate.duration = 1000
    // Thirty repeats after the first run give 31 one-second turns.
    rotate.repeatCount = 30
    rotate.interpolator = LinearInterpolator()
    this.startAnimation(rotate)
}

fun addBackgroundTo(view: View) {
    val border = GradientDrawable()
    border.setColor(0xFFFFD300.toInt())
    // The 1-pixel stroke uses the fill colour, so no separate edge shows.
    border.setStroke(1, 0xFFFFD300.toInt())
    border.cornerRadius = 5F
    view.background = border

}

/*
 * Reads one colour attribute at construction and applies it as the indeterminate tint with SRC_IN.
 * SRC_IN keeps the spinner's shape and replaces its colour.
 */
package se.landetor.app.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import se.landetor.android.R

/**
 * Progress bar tinted with the tintColor attribute, falling back to magenta.
 */
class LandetorProgressBar(context: Context, attrs: AttributeSet?) :
        ProgressBar(context, attrs) {

    init {
        val defaultTintColor = ContextCompat.getColor(context, R.color.magenta)
        // The requested array holds a single attribute, so index 0 below refers to tintColor, and
        // the default is returned when it is absent.
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.tintColor))
        val tintColor = attributes.getColor(0, defaultTintColor)
        attributes.recycle()

        indeterminateTintList = ColorStateList.valueOf(tintColor)
        indeterminateTintMode = PorterDuff.Mode.SRC_IN
    }
}

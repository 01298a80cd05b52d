/*
 * A frame layout that takes the bottom system-window inset as its own bottom padding and passes
 * the insets on unchanged. It also holds an initialized flag for callers to set.
 */
package se.landetor.app.ui.splash

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

import tm.SplashView

class SplashLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
        SplashView {
    var initialized: Boolean = false

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        setPadding(paddingLeft, paddingTop, paddingRight, insets.systemWindowInsetBottom)
        return super.onApplyWindowInsets(insets)
    }
}

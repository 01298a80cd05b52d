/*
 * Wraps a system bar update as a callable whose branch is fixed by the constructor used to create
 * it.
 */
package se.lanvifen.target.widget.engagement.presentation.configuration

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import w4.e1_2

/**
 * Runs one of two system bar actions of the configuration screen, selected by [variant].
 */
class StatusBarAppearanceAction : () -> Any {
    val variant: Int
    val view: View
    val enabled: Boolean

    /**
     * Parameter order alone picks the branch: (View, Boolean) selects variant 1 and (Boolean,
     * View) selects variant 0.
     */
    constructor(view: View, enabled: Boolean) {
        variant = 1
        this.view = view
        this.enabled = enabled
    }

    constructor(enabled: Boolean, view: View) {
        variant = 0
        this.enabled = enabled
        this.view = view
    }

    /**
     * Any variant other than 0 takes the else branch. That branch requires the view's context to
     * be an Activity, turns off light navigation bar appearance, sets light status bar appearance
     * to enabled, and returns Unit.
     */
    override fun invoke(): Any {
        when (variant) {
            0 -> return updateStatusBarAppearance(view, enabled)
            else -> {
                (view.context as Activity).window.let { win ->
                    val controller = WindowInsetsControllerCompat(win, view)
                    controller.isAppearanceLightNavigationBars = false
                    val controller1 = WindowInsetsControllerCompat(win, view)
                    controller1.isAppearanceLightStatusBars = enabled
                    // The extra window call runs only on API 29 and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        e1_2.f(win)
                    }
                }
                return Unit
            }
        }
    }
}

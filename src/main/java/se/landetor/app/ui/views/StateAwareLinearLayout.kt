/*
 * A LinearLayout that takes roaming and enabled state from a StateAwareViewState and exposes
 * roaming as an extra drawable state. Setting roaming refreshes the drawable state.
 * onCreateDrawableState then reserves one more slot and merges the roaming states in when the flag
 * is set. setState is final, so subclasses such as ListHeaderView cannot change how state is
 * applied.
 */
package se.landetor.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import ll.StateAwareViewState

import se.landetor.android.R

import wm.StateAwareView

open class StateAwareLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), StateAwareView {

    /**
     * Maps the interface's enabled flag onto the view's own isEnabled.
     */
    override var enabled_: Boolean
        get() = isEnabled
        set(enabled) {
            isEnabled = enabled
        }

    override var roaming: Boolean = false
        set(roaming) {
            field = roaming
            refreshDrawableState()
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (roaming) {
            View.mergeDrawableStates(drawableState, R.styleable.RoamingState)
        }
        return drawableState
    }

    final override fun setState(state: StateAwareViewState) {
        roaming = state.roaming
        enabled_ = state.enabled
    }
}

/*
 * A two-child row that puts a key text at the start and a value text at the end, and adds a
 * roaming drawable state. Children are taken by position in onFinishInflate, so the XML must hold
 * exactly two TextViews, key first. Measuring and layout throw if the child count is not two.
 * Measuring sizes the value first, at up to 60% of the content width, and gives the key what is
 * left. setState copies roaming and enabled, and a change to roaming refreshes the drawable state
 * so selectors can react.
 */
package se.landetor.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import kotlin.math.max

import ll.StateAwareViewState

import se.landetor.android.R

import wm.StateAwareView

class RowLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0), StateAwareView {

    lateinit var key: TextView
    lateinit var value: TextView

    override var enabled_: Boolean
        get() = isEnabled
        set(enabled) {
            isEnabled = enabled
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so the roaming state can be merged in below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (roaming) {
            View.mergeDrawableStates(drawableState, R.styleable.RoamingState)
        }
        return drawableState
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        key = getChildAt(0) as TextView
        value = getChildAt(1) as TextView
        // Right gravity keeps the value text flush with the row's end when it wraps onto several
        // lines.
        value.gravity = Gravity.RIGHT
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount != 2) {
            throw IllegalStateException(
                    RowLayout::class.java.name + " works only with 2 children")
        }

        val left = getChildAt(0)
        val right = getChildAt(1)
        val top = paddingTop
        val startPadding = paddingLeft
        // This is the x coordinate where content ends, not a padding size. For example, width 400
        // with paddingRight 16 gives 384.
        val endPadding = width - paddingRight

        left.layout(
                startPadding,
                top,
                startPadding + left.measuredWidth,
                top + left.measuredHeight)

        // Both children are aligned to the top padding, and the value's right edge sits on the
        // content end.
        right.layout(
                endPadding - right.measuredWidth,
                top,
                endPadding,
                top + right.measuredHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount != 2) {
            throw IllegalStateException(
                    RowLayout::class.java.name + " works only with 2 children")
        }

        val maxWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val contentWidth = maxWidth - paddingLeft - paddingRight

        val valueSpec = View.MeasureSpec.makeMeasureSpec(
                (contentWidth * 0.6f).toInt(), View.MeasureSpec.AT_MOST)
        // An UNSPECIFIED height lets each text take as many lines as it needs.
        value.measure(valueSpec, View.MeasureSpec.UNSPECIFIED)

        val keySpec = View.MeasureSpec.makeMeasureSpec(
                contentWidth - value.measuredWidth, View.MeasureSpec.AT_MOST)
        key.measure(keySpec, View.MeasureSpec.UNSPECIFIED)

        val maxHeight = max(value.measuredHeight, key.measuredHeight) + paddingTop
        // The width is always the spec's full size, and the height is the taller child plus top
        // and bottom padding.
        setMeasuredDimension(maxWidth, paddingBottom + maxHeight)
    }

    override fun setState(state: StateAwareViewState) {
        roaming = state.roaming
        enabled_ = state.enabled
    }

    override var roaming: Boolean = false
        set(roaming) {
            field = roaming
            refreshDrawableState()
        }

    fun setKey(key: CharSequence) {
        this.key.text = key
    }

    fun setValue(value: CharSequence?) {
        this.value.text = value
    }
}

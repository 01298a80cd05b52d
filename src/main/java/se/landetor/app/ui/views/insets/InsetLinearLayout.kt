package se.landetor.app.ui.views.insets

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.LinearLayout
import androidx.core.view.children

class InsetLinearLayout : LinearLayout {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Replaces the default dispatch, so this layout's own onApplyWindowInsets is never called. It
     * returns the last child's result, or the input unchanged when there are no children.
     */
    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        var mutableInsets = insets
        // Every child is dispatched to, each receiving the insets returned by the previous one
        children.forEach { child ->
            mutableInsets = child.dispatchApplyWindowInsets(mutableInsets)
        }
        return mutableInsets
    }
}

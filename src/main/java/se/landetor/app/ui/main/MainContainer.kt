package se.landetor.app.ui.main

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.LinearLayout

class MainContainer(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    var customOnApplyWindowInsetsListener: ((insets: WindowInsets) -> Unit)? = null

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // The listener gets a copy of the insets, so whatever it does can't alter what the
        // children receive.
        customOnApplyWindowInsetsListener?.invoke(WindowInsets(insets))
        // Children are visited last to first, each one receiving the insets returned by the previous one
        var mutableInsets = insets
        for (i in childCount - 1 downTo 0) {
            mutableInsets = getChildAt(i).dispatchApplyWindowInsets(mutableInsets)
        }
        // The original insets are returned, whatever the children consumed.
        return insets
    }
}

/*
 * A LinearLayout that reuses its child views. removeAllViews moves each TextView and RowLayout
 * child into a recycle list, and obtainTextView takes a recycled text view before inflating a new
 * one.
 */
package se.landetor.app.ui.views.glance

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import se.landetor.android.R
import se.landetor.app.ui.views.RowLayout

class DescriptionHolderView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @JvmField
    val recycledTextViews: MutableList<View> = mutableListOf()
    @JvmField
    val recycledRowViews: MutableList<View> = mutableListOf()

    @JvmField
    var recycleCursor: Int = 0

    /**
     * Recycled views are taken from the head of the list. New views are inflated unattached, so
     * the caller must add the result itself. Gravity is always reset to START.
     */
    fun obtainTextView(string: String?): TextView =
        ((if (recycledTextViews.isNotEmpty()) recycledTextViews.removeAt(0) else
            LayoutInflater.from(context).inflate(R.layout.glance_description_item, this, false)) as TextView).apply {
            text = string
            gravity = Gravity.START
        }

    override fun removeAllViews() {
        (0 until childCount).map(this::getChildAt).forEach { view ->
            if (view is TextView) {
                recycledTextViews.add(view)
            }
            if (view is RowLayout) {
                recycledRowViews.add(view)
            }
        }
        super.removeAllViews()
        // recycleCursor is reset only here and is not read inside this class.
        recycleCursor = 0
    }
}

/*
 * A list header with title, subtitle and button texts, built on StateAwareLinearLayout so it also
 * reacts to roaming and enabled state. Before the superclass is built, themedContext wraps the
 * context in a header theme overlay unless the XML sets android:theme, and the children inflate
 * with that themed context. The three text properties write through TextViewDelegate to their
 * views. The XML title and subtitle are applied only after those delegates exist. On each measure,
 * the subtitle's top margin is dropped whenever the title is not visible.
 */
package se.landetor.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper

import se.landetor.android.R

import wm.TextViewDelegate

class ListHeaderView(context: Context, attrs: AttributeSet?) : StateAwareLinearLayout(themedContext(context, attrs), attrs, R.attr.listItemHeaderStyle) {

    private val titleView: TextView
    private val subtitleView: TextView
    private val buttonView: Button

    private val subtitleTopMargin: Int

    companion object {
        /**
         * This runs as a superclass constructor argument, before any instance exists, so it must
         * live in the companion object. A theme id of 0 means android:theme was not set.
         */
        private fun themedContext(context: Context, attrs: AttributeSet?): Context {
            val themeAttr = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.theme))
            val theme = themeAttr.getResourceId(0, 0)
            themeAttr.recycle()
            return if (theme == 0) ContextThemeWrapper(context, R.style.ThemeOverlay_ListItemHeader) else context
        }
    }

    init {
        orientation = VERTICAL

        // this.context is the themed context passed to the superclass, so the header layout
        // inflates with the overlay.
        LayoutInflater.from(this.context).inflate(R.layout.list_item_header, this)

        titleView = requireViewById(R.id.header_title)
        subtitleView = requireViewById(R.id.header_subtitle)
        buttonView = requireViewById(R.id.header_button)

        // The margin from the layout is saved once, because onMeasure overwrites it and needs the
        // original to restore it.
        subtitleTopMargin = (subtitleView.layoutParams as ViewGroup.MarginLayoutParams).topMargin
    }

    /**
     * Declared after the first init block, so the views are assigned before the delegates capture
     * them. Kotlin runs initializers in declaration order.
     */
    var title: CharSequence? by TextViewDelegate(titleView)
    var subtitle: CharSequence? by TextViewDelegate(subtitleView)
    var button: CharSequence? by TextViewDelegate(buttonView)

    /**
     * This must follow the delegate properties, because setting title any earlier would go through
     * an uninitialised delegate.
     */
    init {
        val attributes = this.context.obtainStyledAttributes(attrs, R.styleable.ListHeaderView)

        if (attributes.hasValue(R.styleable.ListHeaderView_headerTitle)) {
            title = attributes.getString(R.styleable.ListHeaderView_headerTitle)
        }
        if (attributes.hasValue(R.styleable.ListHeaderView_headerSubtitle)) {
            subtitle = attributes.getString(R.styleable.ListHeaderView_headerSubtitle)
        }
        attributes.recycle()
    }

    fun setOnButtonClickListener(listener: View.OnClickListener?) {
        buttonView.setOnClickListener(listener)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val layoutParams = subtitleView.layoutParams as ViewGroup.MarginLayoutParams
        // For example, when the title is GONE or INVISIBLE the subtitle gets a margin of 0 and
        // sits at the top; when the title is VISIBLE again the saved margin returns.
        layoutParams.topMargin = if (titleView.visibility == View.VISIBLE) subtitleTopMargin else 0

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}

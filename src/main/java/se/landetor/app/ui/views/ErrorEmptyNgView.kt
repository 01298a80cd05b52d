/*
 * A vertical, centred layout that shows an optional image above a description and an action
 * button. It is filled from XML attributes when constructed, or later from an ErrorEmptyState
 * through bindModel. The image is the top compound drawable of the description view, so every
 * image or text setter calls updateTextVisibility, which hides the description only when both
 * image and text are missing. The button text setters hide the button when the text is empty. The
 * click listener is kept in a field and read on each click, so it can be replaced at any time.
 */
package se.landetor.app.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import gf.ClickListener

import se.landetor.android.R

import wm.ErrorEmptyState

class ErrorEmptyNgView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0) : LinearLayout(context, attrs,
        defStyleAttr) {

    val descriptionView: TextView
    val actionButton: Button
    /**
     * Read at click time by the lambda set in init; while it is null, clicks do nothing.
     */
    private var buttonClickListener: ClickListener? = null

    init {
        gravity = Gravity.CENTER
        orientation = LinearLayout.VERTICAL

        val padding = context.resources
                .getDimensionPixelSize(R.dimen.errot_empty_view_ng_horizontal_paddings)
        setPadding(padding, padding, padding, padding)

        // Inflating with this view as the root attaches the children, which must happen before the
        // requireViewById lookups.
        inflate(context, R.layout.error_empty_view_layout, this)

        descriptionView = requireViewById(R.id.empty_error_description)
        actionButton = requireViewById(R.id.empty_error_button)

        // The lambda reads the field on every click, so setButtonClickListener can change or clear
        // the listener without touching the button.
        actionButton.setOnClickListener { buttonClickListener?.onClick() }

        // Attributes are only read when the view comes from XML; views created in code keep the
        // layout's defaults until setters or bindModel run.
        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ErrorEmptyNgView, 0, 0)

            if (styledAttributes.hasValue(R.styleable.ErrorEmptyNgView_errorEmptyImage)) {
                val value = TypedValue()
                // Only the resource id of the image attribute is used; an id of 0 leaves the
                // description with no top drawable.
                styledAttributes.getValue(R.styleable.ErrorEmptyNgView_errorEmptyImage, value)
                setImage(value.resourceId)
            }

            if (styledAttributes.hasValue(R.styleable.ErrorEmptyNgView_errorEmptyDescription)) {
                setDescription(styledAttributes.getString(R.styleable.ErrorEmptyNgView_errorEmptyDescription))
            }

            if (styledAttributes.hasValue(R.styleable.ErrorEmptyNgView_errorEmptyButtonText)) {
                setButtonText(styledAttributes.getString(R.styleable.ErrorEmptyNgView_errorEmptyButtonText))
            }

            // Returns the TypedArray to the pool; it must not be read after this point.
            styledAttributes.recycle()
        }
    }

    /**
     * Each field pair gives priority to a non-zero resource id. For example, descriptionRes 0 uses
     * the description text, while any other value loads that string resource. The listener is
     * always replaced, so a model with a null listener clears the one set before.
     */
    fun bindModel(model: ErrorEmptyState) {
        if (model.imageRes != 0) {
            setImage(model.imageRes)
        } else {
            setImage(model.imageDrawable)
        }

        if (model.descriptionRes == 0) {
            setDescription(model.description)
        } else {
            setDescription(model.descriptionRes)
        }

        if (model.buttonTextRes != 0) {
            setButtonText(model.buttonTextRes)
        } else {
            setButtonText(model.buttonText)
        }

        setButtonClickListener(model.buttonClickListener)
    }

    private fun updateTextVisibility() {
        // Hide the text view when it has neither text nor a top drawable
        if (TextUtils.isEmpty(descriptionView.text) && descriptionView.compoundDrawables[1] ==
                null) {
            descriptionView.visibility = View.GONE
        } else {
            descriptionView.visibility = View.VISIBLE
        }
    }

    /**
     * Use this method to change the text of the button.
     *
     * @param value String resource id
     */
    fun setButtonText(value: Int) {
        val actionButton = actionButton
        // Resources.getString throws NotFoundException for id 0 rather than returning empty text;
        // only the CharSequence overload can hide the button through null or empty text.
        val text = actionButton.context.getString(value)

        if (TextUtils.isEmpty(text)) {
            actionButton.visibility = View.GONE
        } else {
            actionButton.visibility = View.VISIBLE
        }

        actionButton.text = text
    }

    fun setDescription(text: CharSequence?) {
        descriptionView.text = text
        updateTextVisibility()
    }

    fun setImage(drawable: Drawable?) {
        // Only the top slot is filled; start, end and bottom are cleared, and the drawable keeps
        // its intrinsic size.
        descriptionView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)

        updateTextVisibility()
    }

    /**
     * Use this method to change the text of the description.
     *
     * @param value String resource id
     */
    fun setDescription(value: Int) {
        descriptionView.setText(value)
        updateTextVisibility()
    }

    /**
     * Use this method to set the image above the description message.
     *
     * @param resId Drawable resource id
     */
    fun setImage(resId: Int) {
        // A resId of 0 removes the image, and the description then hides itself if its text is
        // also empty.
        descriptionView.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
        updateTextVisibility()
    }

    /**
     * Use this method to change the text of the button. If text is null, the
     * button will be hidden.
     *
     * @param text Button text
     */
    fun setButtonText(text: CharSequence?) {
        val actionButton = actionButton
        if (TextUtils.isEmpty(text)) {
            actionButton.visibility = View.GONE
        } else {
            actionButton.visibility = View.VISIBLE
        }

        actionButton.text = text
    }

    fun setButtonClickListener(listener: ClickListener?) {
        this.buttonClickListener = listener
    }

    /**
     * Sets the visibility directly without the text-based rule; any later setButtonText call
     * overrides it.
     */
    fun setButtonVisibility(visibility: Int) {
        actionButton.visibility = visibility
    }

    companion object {
        /**
         * Equals the 0 that bindModel treats as "no resource id".
         */
        @JvmField
        val DEFAULT = 0
    }
}

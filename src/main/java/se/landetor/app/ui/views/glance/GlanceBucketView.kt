/*
 * A bucket view that shows a quantity and an optional description. Three flags, low, roamingMode
 * and muted, become custom drawable states, so state-based resources can react to them. Each
 * setter refreshes the drawable state only when its value actually changes. The two TextViews are
 * looked up in onFinishInflate, so the text setters can only be used on an inflated view.
 */
package se.landetor.app.ui.views.glance

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import se.landetor.android.R

/**
 * View showing the quantity and description of a single bucket.
 */
class GlanceBucketView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * These are set in onFinishInflate; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var quantityView: TextView
    lateinit var descriptionView: TextView

    var low: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                refreshDrawableState()
            }
        }

    var roamingMode: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                refreshDrawableState()
            }
        }

    var muted: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                refreshDrawableState()
            }
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        var extraSpace = extraSpace
        // Three extra slots are reserved, one for each custom state. With low and muted both true,
        // for example, two of the slots receive state_low and state_muted.
        extraSpace += 3
        val drawableState = super.onCreateDrawableState(extraSpace)
        var mergedStates = drawableState
        if (roamingMode) {
            mergedStates = View.mergeDrawableStates(drawableState, ROAMING_STATE_SET)
        }
        if (low) {
            mergedStates = View.mergeDrawableStates(mergedStates, LOW_STATE_SET)
        }
        if (muted) {
            mergedStates = View.mergeDrawableStates(mergedStates, MUTED_STATE_SET)
        }
        return mergedStates
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        quantityView = requireViewById(R.id.quantity)
        descriptionView = requireViewById(R.id.glance_meter_description)
    }

    fun setDescriptionText(text: String?) {
        // A null or empty text hides the description with GONE, so it takes up no space; any other
        // text makes it visible.
        if (TextUtils.isEmpty(text)) {
            descriptionView.visibility = View.GONE
        } else {
            descriptionView.visibility = View.VISIBLE
        }
        descriptionView.text = text
    }

    fun setQuantityWithUnits(quantity: String?, units: String?) {
        // A null argument is printed as the word null; for example, ("5", null) displays "5 null".
        quantityView.text = "$quantity $units"
    }

    fun setQuantityRaw(quantity: String?) {
        quantityView.text = quantity
    }

    companion object {
        @JvmField
        val ROAMING_STATE_SET = intArrayOf(R.attr.state_roaming)
        @JvmField
        val LOW_STATE_SET = intArrayOf(R.attr.state_low)
        @JvmField
        val MUTED_STATE_SET = intArrayOf(R.attr.state_muted)
    }
}

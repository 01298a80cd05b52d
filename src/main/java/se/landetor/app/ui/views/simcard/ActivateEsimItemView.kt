/*
 * Builds a padded row by inflating item_activate_esim into itself, binding its arrow, icon and
 * title, and applying a title and icon taken from XML attributes. setIconVisible can later show or
 * remove the icon.
 */
package se.landetor.app.ui.views.simcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import databinding.HelpNewEmailBinding
import se.landetor.android.R
import styles.ViewStyleables

class ActivateEsimItemView : ConstraintLayout {

    private val binding: HelpNewEmailBinding

    private val titleView: TextView
        get() = binding.title

    private val iconView: ImageView
        get() = binding.icon

    constructor(context: Context, set: AttributeSet?) : super(context, set, 0) {
        // Inflation must come before the lookups below, which throw with the resource name when a
        // view is missing.
        View.inflate(context, R.layout.item_activate_esim, this)

        val arrow = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.arrow)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.arrow)
            )
        val icon = ViewBindings.findChildViewById<ImageView>(this, R.id.icon)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.icon)
            )
        val title = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.title)
            )
        binding = HelpNewEmailBinding(this, arrow, icon, title, 2)

        // parse parameters: index 1 is the title, index 0 the icon
        val attributes = context.obtainStyledAttributes(set, ViewStyleables.ActivateEsimItemView)
        if (attributes.hasValue(1)) {
            titleView.text = attributes.getString(1)
        }

        if (attributes.hasValue(0)) {
            // -1 is the fallback when the attribute does not yield a resource; any value that is
            // not positive hides the icon, while with no attribute at all the icon keeps its
            // layout state.
            val iconRes = attributes.getResourceId(0, -1)
            if (iconRes > 0) {
                iconView.setImageResource(iconRes)
            } else {
                iconView.isVisible = false
            }
        }
        // Recycled only after all reads, since the TypedArray cannot be used afterwards.
        attributes.recycle()

        val paddingHorizontal = context.resources.getDimensionPixelSize(
            R.dimen.item_view_order_simcard_horizontal_padding
        )
        val paddingVertical = context.resources.getDimensionPixelSize(
            R.dimen.item_view_order_simcard_vertical_padding
        )

        // Set after the superclass has read the XML attributes, so these dimens replace any
        // padding given in XML.
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

        background =
            ContextCompat.getDrawable(context, R.drawable.bg_surface_item)
    }

    fun setIconVisible(visible : Boolean?) {
        // Both null and false take the else branch, which removes the icon from layout rather than
        // leaving empty space.
        if (visible == true) {
            binding.icon.isVisible = true
        } else {
            binding.icon.isGone = true
        }
    }
}

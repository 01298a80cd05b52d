/*
 * Builds a padded row from item_order_simcard with a title and a description, both filled from XML
 * attributes when given, then applies fixed padding and a surface background.
 */
package se.landetor.app.ui.views.simcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import databinding.HelpNewEmailBinding
import se.landetor.android.R
import styles.ViewStyleables

class OrderSimCardItemView : ConstraintLayout {

    private val binding: HelpNewEmailBinding

    private val titleView: TextView
        get() = binding.title
    private val subtitleView: TextView
        get() = binding.description

    constructor(context: Context, set: AttributeSet?) : super(context, set, 0) {
        // Inflating first lets the lookups below find the children; each missing ID throws with
        // its resource name.
        View.inflate(context, R.layout.item_order_simcard, this)

        val description = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.description)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.description)
            )
        val icon = ViewBindings.findChildViewById<ImageView>(this, R.id.icon)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.icon)
            )
        val title = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.title)
            )
        binding = HelpNewEmailBinding(this, description, icon, title, 3)

        // parse parameters: index 1 is the title, index 0 the description
        val attributes = context.obtainStyledAttributes(set, ViewStyleables.OrderSimCardItemView)
        // A title or description absent from XML leaves whatever text the layout defines.
        if (attributes.hasValue(1)) {
            titleView.text = attributes.getString(1)
        }

        if (attributes.hasValue(0)) {
            subtitleView.text = attributes.getString(0)
        }
        // Recycled after the last read, since the TypedArray cannot be used once returned.
        attributes.recycle()

        val paddingHorizontal = context.resources.getDimensionPixelSize(
            R.dimen.item_view_order_simcard_horizontal_padding
        )
        val paddingVertical = context.resources.getDimensionPixelSize(
            R.dimen.item_view_order_simcard_vertical_padding
        )

        // Called after the superclass has applied the XML attributes, so these dimens override any
        // padding set in XML.
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

        // Any background given in XML is likewise replaced here.
        background =
            ContextCompat.getDrawable(context, R.drawable.bg_surface_item)
    }
}

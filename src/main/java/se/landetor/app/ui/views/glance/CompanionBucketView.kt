/*
 * A LinearLayout, styled through the mainBucketStyle attribute, that inflates its own layout into
 * itself in the constructor. It then fills the header and description with fixed string resources.
 */
package se.landetor.app.ui.views.glance

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import se.landetor.android.R

class CompanionBucketView : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.mainBucketStyle) {
        View.inflate(context, R.layout.layout_companion_bucket, this)
        // If the inflated layout lacks either TextView, construction fails with a
        // NullPointerException that names the missing resource id.
        val description = ViewBindings.findChildViewById<TextView>(this, R.id.glance_companion_description)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.glance_companion_description))
        val title = ViewBindings.findChildViewById<TextView>(this, R.id.glance_companion_header)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.glance_companion_header))
        title.text = context.getString(R.string.glance_companion_box_title)
        description.text = context.getString(R.string.glance_companion_box_subtitle)
    }
}

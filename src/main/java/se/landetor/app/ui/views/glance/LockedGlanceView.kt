/*
 * Inflates the locked glance layout and keeps its single text view, whose icon and text are set
 * through the two setters.
 */
package se.landetor.app.ui.views.glance

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import se.landetor.android.R
import zm.StringBuilderUtils

class LockedGlanceView(
    context: Context,
    attrs: AttributeSet?
) : StringBuilderUtils(context, attrs) {
  @JvmField
  val lockText: TextView

  init {
    View.inflate(context, R.layout.locked_glance_view, this)
    lockText = this.findViewById(R.id.lock_text)
    // Makes links inside the text respond to taps.
    lockText.movementMethod = LinkMovementMethod.getInstance()
  }

  fun setLockIcon(iconResId: Int) {
    // The icon goes in the top slot, and the zeros leave the other three sides without a drawable.
    lockText.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0)
  }

  fun setLockText(text: CharSequence?) {
    lockText.text = text
  }
}

/*
 * Sets a view's pointer icon to system type b for an l2.a_2, else 1000.
 */
package app.util3

import android.view.PointerIcon
import android.view.View

object PointerIconSetter {

  fun applyPointerIcon(view: View, icon: l2.o_2) {
    val context = view.context
    val newPointerIcon = if (icon is l2.a_2) {
      PointerIcon.getSystemIcon(context, icon.b)
    } else {
      PointerIcon.getSystemIcon(context, 1000) // Default arrow icon
    }
    // Assigns only when the icon differs.
    if (view.pointerIcon != newPointerIcon) {
      view.pointerIcon = newPointerIcon
    }
  }
}

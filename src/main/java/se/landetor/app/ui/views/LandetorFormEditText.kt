/*
 * Returns the input connection built by TextInputEditText unchanged. When a connection exists and
 * no hint text is set, it walks through the parent views without changing the EditorInfo or the
 * result.
 */
package se.landetor.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import com.google.android.material.textfield.TextInputEditText

class LandetorFormEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {

    override fun onCreateInputConnection(info: EditorInfo): InputConnection? {
        val ic = super.onCreateInputConnection(info)
        if (ic != null && info.hintText == null) {
            // Walks up the view parents without taking a hint from any of them.
            var view: ViewParent? = parent

            // The loop stops at the first parent that is not a View, such as the view root, or at
            // null.
            while (view is View) {
                view = view.parent
            }
        }

        return ic
    }
}

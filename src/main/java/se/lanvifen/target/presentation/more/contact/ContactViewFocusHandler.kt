/*
 * Clears the focused element whenever the user taps the area this pointer handler is attached to.
 */
package se.lanvifen.target.presentation.more.contact

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class ContactViewFocusHandler(
    private val focusManager: FocusManager,
) : PointerInputEventHandler {
    /**
     * detectTapGestures suspends and keeps handling taps until the pointer input scope is
     * cancelled.
     */
    override suspend fun PointerInputScope.invoke() = detectTapGestures {
        focusManager.clearFocus()
    }
}

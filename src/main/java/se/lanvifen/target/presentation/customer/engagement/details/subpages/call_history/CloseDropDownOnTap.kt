/*
 * Builds a pointer-input handler that sets closeDropDownMenu to true on every tap detected in the
 * area it is attached to; no other gesture changes it.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler

internal fun closeDropDownOnTap(
    closeDropDownMenu: MutableState<Boolean>,
): PointerInputEventHandler =
    PointerInputEventHandler {
        detectTapGestures(
            onTap = {
                closeDropDownMenu.value = true
            },
        )
    }

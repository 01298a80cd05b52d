/*
 * Pointer handler that installs a tap detector built from the focus manager; onTap ignores the
 * position and only calls x1.h_2.a.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block

import androidx.compose.ui.input.pointer.PointerInputEventHandler

internal class BlockHardwareDataViewPointerHandler(
    private val focusManager: x1.h_2
) : PointerInputEventHandler {
    override suspend fun l2.u_2.invoke() {
        c0.o2_2.d(this, null, null, null, BlockDataFunction(focusManager, 0), 7)
    }

    companion object {
        @JvmStatic
        fun onTap(focusManager: x1.h_2, position: y1.b_2) {
            x1.h_2.a(focusManager)
        }
    }
}

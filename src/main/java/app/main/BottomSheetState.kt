/*
 * Adapts two Compose MutableState holders to IBottomSheetContainer: reading or writing content or
 * visible goes straight to the backing state's value, so anything reading those states sees each
 * write.
 */
package app.main

import androidx.compose.runtime.MutableState
import se.lanvifen.target.presentation.components.BottomSheetContent
import se.lanvifen.target.presentation.components.IBottomSheetContainer

class BottomSheetState(
    val visibleState: MutableState<Boolean>,
    val contentState: MutableState<BottomSheetContent>
) : IBottomSheetContainer {
    override var content: BottomSheetContent
        get() = contentState.value
        set(value) {
            contentState.value = value
        }

    override var visible: Boolean
        get() = visibleState.value
        set(value) {
            visibleState.value = value
        }
}

/*
 * Hides the shared bottom sheet by setting visible to false on the injected container.
 */
package se.lanvifen.target.presentation.first_login

import se.lanvifen.target.presentation.components.IBottomSheetContainer

class FirstLoginScreenHideBottomSheet(private val bottomSheetContainer: IBottomSheetContainer) {
    suspend operator fun invoke() {
        bottomSheetContainer.visible = false
    }
}

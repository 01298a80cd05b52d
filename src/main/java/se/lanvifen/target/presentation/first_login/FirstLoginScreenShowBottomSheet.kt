/*
 * Shows the shared bottom sheet by setting visible to true on the injected container.
 */
package se.lanvifen.target.presentation.first_login

import se.lanvifen.target.presentation.components.IBottomSheetContainer

class FirstLoginScreenShowBottomSheet(private val bottomSheetContainer: IBottomSheetContainer) {
    suspend operator fun invoke() {
        bottomSheetContainer.visible = true
    }
}

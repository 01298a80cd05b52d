/*
 * On each b_2 value, shows BankID bottom-sheet info: the other-device state when otherDevice is
 * true, otherwise the open-BankID state. The value itself is never read.
 */
package se.lanvifen.target.presentation.first_login

import ti.b_2
import io.reactivex.rxjava3.functions.Consumer

class StartLoginConsumer(
    private val otherDevice: Boolean,
    private val viewModel: FirstLoginViewModel
) : Consumer<b_2> {

    override fun accept(t: b_2) {
        if (otherDevice) {
            viewModel.showBottomSheetInfo(IFirstLoginViewModel.BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE)
        } else {
            viewModel.showBottomSheetInfo(IFirstLoginViewModel.BottomSheetState.OPEN_BANK_ID)
        }
    }

}

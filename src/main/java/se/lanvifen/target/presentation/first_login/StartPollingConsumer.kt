/*
 * On each b_2 value, shows the other-device sheet when otherDevice is true, otherwise the
 * waiting-for-BankID sheet. The emitted value itself is ignored.
 */
package se.lanvifen.target.presentation.first_login

import ti.b_2
import io.reactivex.rxjava3.functions.Consumer

class StartPollingConsumer(
    private val otherDevice: Boolean,
    private val viewModel: FirstLoginViewModel
) : Consumer<b_2> {

    override fun accept(t: b_2) {
        if (otherDevice) {
            viewModel.showBottomSheetInfo(IFirstLoginViewModel.BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE)
        } else {
            viewModel.showBottomSheetInfo(IFirstLoginViewModel.BottomSheetState.WAITING_FOR_BANK_ID)
        }
    }
}

/*
 * On each received value, which it ignores, shows the view model's other-device bottom sheet if
 * otherDevice is set, else the waiting-for-BankID sheet.
 */
package se.lanvifen.target.presentation.login

import se.lanvifen.target.presentation.login.ILoginViewModel.BottomSheetState
import ti.b_2
import io.reactivex.rxjava3.functions.Consumer

class StartPollingLogger(
    private val otherDevice: Boolean,
    private val viewModel: LoginViewModel,
) : Consumer<b_2> {
    override fun accept(value: b_2) {
        when {
            otherDevice -> viewModel.showBottomSheetInfo(BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE)
            else -> viewModel.showBottomSheetInfo(BottomSheetState.WAITING_FOR_BANK_ID)
        }
    }
}

/*
 * Reacts to each value emitted by the BankID start stream by asking LoginViewModel to show a
 * bottom sheet. The emitted value is never read; the otherDevice flag, fixed at construction,
 * picks which sheet.
 */
package se.lanvifen.target.presentation.login

import ti.b_2
import io.reactivex.rxjava3.functions.Consumer

class StartLoginWithBankIdConsumer(
    private val otherDevice: Boolean,
    private val viewModel: LoginViewModel
) : Consumer<b_2> {

    override fun accept(objectData: b_2) {
        if (otherDevice) {
            viewModel.showBottomSheetInfo(ILoginViewModel.BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE)
        } else {
            viewModel.showBottomSheetInfo(ILoginViewModel.BottomSheetState.OPEN_BANK_ID)
        }
    }
}

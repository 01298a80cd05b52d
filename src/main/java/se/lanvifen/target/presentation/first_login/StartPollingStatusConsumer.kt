/*
 * Reacts to each BankID polling status by refreshing the other-device bottom sheet with the latest
 * QR code, and wires its SheetModel to the view model's performCancelBankId.
 */
package se.lanvifen.target.presentation.first_login

import timber.log.Timber
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.BankIdStatus
import se.lanvifen.target.presentation.components.SheetModel
import io.reactivex.rxjava3.functions.Consumer

class StartPollingStatusConsumer(
    private val otherDevice: Boolean,
    private val viewModel: FirstLoginViewModel
) : Consumer<BankIdStatus> {

    override fun accept(t: BankIdStatus) {
        Timber.d("startBankIdPolling.subscribe(): onNext")
        // Same-device flows and statuses with a null or empty QR code leave the sheet untouched.
        if (!otherDevice || t.qrCode.isNullOrEmpty()) return

        // Each qualifying status publishes a fresh ModalBottomSheetData, so the shown QR code
        // follows the most recent poll.
        viewModel._modelBottomSheetData.value = IFirstLoginViewModel.ModalBottomSheetData(
            IFirstLoginViewModel.BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE,
            t.qrCode,
            true,
            true,
            SheetModel(data = viewModel::performCancelBankId)
        )
    }
}

/*
 * Consumes BankID polling statuses; only in other-device mode does each status with a QR code
 * update the view model's other-device bottom sheet, adding a performCancelBankId callback.
 */
package se.lanvifen.target.presentation.login

import timber.log.Timber
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.BankIdStatus
import se.lanvifen.target.presentation.login.ILoginViewModel.BottomSheetState
import io.reactivex.rxjava3.functions.Consumer

class PollingStatusHandler(
    private val otherDevice: Boolean,
    private val viewModel: LoginViewModel,
) : Consumer<BankIdStatus> {
    override fun accept(status: BankIdStatus) {
        Timber.d("startBankIdPolling.subscribe(): onNext")

        if (otherDevice) {
            val qrCode = status.qrCode
            // Null or empty QR codes are skipped without any update.
            if (qrCode.isNullOrEmpty()) return
            viewModel.showBottomSheetInfo(BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE, status.qrCode, PerformCancelBankIdFunction(viewModel))
        }
    }
}

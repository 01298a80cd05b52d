/*
 * Wraps LoginViewModel.performCancelBankId as a callable with no arguments; PollingStatusHandler
 * passes one to showBottomSheetInfo along with the QR code.
 */
package se.lanvifen.target.presentation.login

import kotlin.jvm.internal.j_2
import nk.a_2
import yj.z_2

class PerformCancelBankIdFunction(receiver: Any) : j_2(0, 0, LoginViewModel::class.java, receiver, "performCancelBankId", "performCancelBankId()V"), a_2<z_2> {
    override fun invoke(): z_2 {
        (receiver as LoginViewModel).performCancelBankId()
        return z_2.a
    }
}

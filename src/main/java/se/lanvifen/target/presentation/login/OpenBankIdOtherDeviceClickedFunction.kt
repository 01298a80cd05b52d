package se.lanvifen.target.presentation.login

import kotlin.jvm.internal.FunctionReferenceImpl as j_2
import kotlin.Function0 as a_2
import kotlin.Unit as z_2

/**
 * The name and descriptor strings must match openBankIdOtherDeviceClicked if it is renamed.
 */
class OpenBankIdOtherDeviceClickedFunction(receiver: Any) : j_2(0, receiver, LoginViewModel::class.java, "openBankIdOtherDeviceClicked", "openBankIdOtherDeviceClicked()V", 0), a_2<Any?> {
    override fun invoke(): z_2 {
        (receiver as LoginViewModel).openBankIdOtherDeviceClicked()
        return z_2
    }
}

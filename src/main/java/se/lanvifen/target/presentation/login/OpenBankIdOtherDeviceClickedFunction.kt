package se.lanvifen.target.presentation.login

import kotlin.jvm.internal.j_2
import nk.a_2
import yj.z_2

/**
 * The name and descriptor strings must match openBankIdOtherDeviceClicked if it is renamed.
 */
class OpenBankIdOtherDeviceClickedFunction(receiver: Any) : j_2(0, 0, LoginViewModel::class.java, receiver, "openBankIdOtherDeviceClicked", "openBankIdOtherDeviceClicked()V"), a_2<z_2> {
    override fun invoke(): z_2 {
        (receiver as LoginViewModel).openBankIdOtherDeviceClicked()
        return z_2.a
    }
}

package se.lanvifen.target.presentation.login

import kotlin.jvm.internal.j_2
import nk.a_2
import yj.z_2

/**
 * The receiver must be a LoginViewModel, or the cast in invoke throws.
 */
class OpenBankIdClickedFunction(receiver: Any) : j_2(0, 0, LoginViewModel::class.java, receiver, "openBankIdClicked", "openBankIdClicked()V"), a_2<z_2> {
    override fun invoke(): z_2 {
        (receiver as LoginViewModel).openBankIdClicked()
        return z_2.a
    }
}

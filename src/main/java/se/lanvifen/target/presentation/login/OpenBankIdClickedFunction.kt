package se.lanvifen.target.presentation.login

import kotlin.jvm.internal.FunctionReferenceImpl as j_2
import kotlin.Function0 as a_2
import kotlin.Unit as z_2

/**
 * The receiver must be a LoginViewModel, or the cast in invoke throws.
 */
class OpenBankIdClickedFunction(receiver: Any) : j_2(0, receiver, LoginViewModel::class.java, "openBankIdClicked", "openBankIdClicked()V", 0), a_2<Any?> {
    override fun invoke(): z_2 {
        (receiver as LoginViewModel).openBankIdClicked()
        return z_2
    }
}

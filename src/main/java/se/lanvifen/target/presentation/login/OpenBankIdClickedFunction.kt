/*
 * Wraps LoginViewModel.openBankIdClicked as a Kotlin function reference with no arguments; invoke
 * calls it on the receiver, cast to LoginViewModel, and returns Unit.
 */
package se.lanvifen.target.presentation.login

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.Function0
import kotlin.Unit

class OpenBankIdClickedFunction(receiver: Any) : FunctionReferenceImpl(0, receiver, LoginViewModel::class.java, "openBankIdClicked", "openBankIdClicked()V", 0), Function0<Any?> {
    override fun invoke(): Unit {
        (receiver as LoginViewModel).openBankIdClicked()
        return Unit
    }
}

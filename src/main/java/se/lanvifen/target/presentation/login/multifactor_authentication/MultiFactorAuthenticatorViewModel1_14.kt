/*
 * Adapts a view model's onSendCodeClicked handler into a no-argument callback bound to that one
 * instance.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication

import kotlin.jvm.internal.FunctionReferenceImpl

private class MultiFactorAuthenticatorViewModel1_14(receiver: MultiFactorAuthenticatorViewModel) : () -> Unit,
    FunctionReferenceImpl(
        0, receiver, MultiFactorAuthenticatorViewModel::class.java, "onSendCodeClicked", "onSendCodeClicked()V", 0
    ) {
    /**
     * The base class keeps the receiver untyped, so each call casts it back first.
     */
    override fun invoke(): Unit = (receiver as MultiFactorAuthenticatorViewModel).onSendCodeClicked()
}

/*
 * Adapts a view model's onResetPasswordButtonClicked handler into a no-argument callback bound to
 * that instance, separate from onResetPasswordClicked.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication

import kotlin.jvm.internal.FunctionReferenceImpl

private class MultiFactorAuthenticatorViewModel1_28(receiver: MultiFactorAuthenticatorViewModel) : () -> Unit,
    FunctionReferenceImpl(
        0, receiver, MultiFactorAuthenticatorViewModel::class.java, "onResetPasswordButtonClicked", "onResetPasswordButtonClicked()V", 0
    ) {
    /**
     * The base class keeps the receiver untyped, so each call casts it back first.
     */
    override fun invoke(): Unit = (receiver as MultiFactorAuthenticatorViewModel).onResetPasswordButtonClicked()
}

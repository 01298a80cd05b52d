/*
 * Adapts a view model's onResendCodeClicked handler into a no-argument callback bound to that
 * instance, the same handler MultiFactorAuthenticatorViewModel1_12 wraps.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication

import kotlin.jvm.internal.FunctionReferenceImpl

private class MultiFactorAuthenticatorViewModel1_4(receiver: MultiFactorAuthenticatorViewModel) : () -> Unit,
    FunctionReferenceImpl(
        0, receiver, MultiFactorAuthenticatorViewModel::class.java, "onResendCodeClicked", "onResendCodeClicked()V", 0
    ) {
    /**
     * The untyped receiver is cast back before each call.
     */
    override fun invoke(): Unit = (receiver as MultiFactorAuthenticatorViewModel).onResendCodeClicked()
}

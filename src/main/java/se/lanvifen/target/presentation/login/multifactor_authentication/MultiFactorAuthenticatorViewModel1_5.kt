/*
 * Adapts a view model's onVerifyCodeClicked handler into a no-argument callback bound to that
 * instance, the same handler MultiFactorAuthenticatorViewModel1_13 wraps.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication

import kotlin.jvm.internal.FunctionReferenceImpl

private class MultiFactorAuthenticatorViewModel1_5(receiver: MultiFactorAuthenticatorViewModel) : () -> Unit,
    FunctionReferenceImpl(
        0, receiver, MultiFactorAuthenticatorViewModel::class.java, "onVerifyCodeClicked", "onVerifyCodeClicked()V", 0
    ) {
    /**
     * The untyped receiver is cast back before each call.
     */
    override fun invoke(): Unit = (receiver as MultiFactorAuthenticatorViewModel).onVerifyCodeClicked()
}

/*
 * Adapts a view model's onResetPasswordField2Changed handler into a one-argument String callback
 * bound to that instance, separate from onResetPasswordFieldChanged.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication

import kotlin.jvm.internal.FunctionReferenceImpl

private class MultiFactorAuthenticatorViewModel1_24(receiver: MultiFactorAuthenticatorViewModel) :
    (String) -> Unit,
    FunctionReferenceImpl(1, receiver, MultiFactorAuthenticatorViewModel::class.java, "onResetPasswordField2Changed", "onResetPasswordField2Changed(Ljava/lang/String;)V", 0) {
    /**
     * The string is passed through unchanged once the untyped receiver is cast back to the view
     * model.
     */
    override fun invoke(s: String): Unit = (receiver as MultiFactorAuthenticatorViewModel).onResetPasswordField2Changed(s)
}

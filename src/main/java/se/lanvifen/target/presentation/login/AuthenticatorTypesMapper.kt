/*
 * Lets an RxJava stream map the authenticator options of a selector step to a list of
 * AuthenticatorType values.
 */
package se.lanvifen.target.presentation.login

import se.curity.identityserver.haapi.android.sdk.models.AuthenticatorSelectorStep
import se.lanvifen.target.data.util.extensions.AuthenticatorType
import se.lanvifen.target.data.util.extensions.toAuthenticatorType
import io.reactivex.rxjava3.functions.Function

object AuthenticatorTypesMapper : Function<List<AuthenticatorSelectorStep.AuthenticatorOption>, List<AuthenticatorType>> {
    /**
     * The whole conversion is delegated to the toAuthenticatorType extension on the list.
     */
    override fun apply(options: List<AuthenticatorSelectorStep.AuthenticatorOption>) =
        options.toAuthenticatorType()
}

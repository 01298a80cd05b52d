/*
 * Wraps the conversion of a selector step's authenticator options into AuthenticatorType values as
 * an RxJava Function, so it can be passed straight to map in a stream.
 */
package se.lanvifen.target.presentation.first_login

import se.curity.identityserver.haapi.android.sdk.models.AuthenticatorSelectorStep
import se.lanvifen.target.data.util.extensions.AuthenticatorType
import se.lanvifen.target.data.util.extensions.toAuthenticatorType
import io.reactivex.rxjava3.functions.Function

object AuthenticatorTypeMapper :
    Function<List<AuthenticatorSelectorStep.AuthenticatorOption>, List<AuthenticatorType>> {

    override fun apply(options: List<AuthenticatorSelectorStep.AuthenticatorOption>): List<AuthenticatorType> =
        options.toAuthenticatorType()

}

/*
 * Maps an OAuth authorization response step to its authorization code string for use in an RxJava
 * map step.
 */
package se.lanvifen.target.presentation.login

import se.curity.identityserver.haapi.android.sdk.models.OAuthAuthorizationResponseStep
import io.reactivex.rxjava3.functions.Function

object AuthorizationCodeMapper : Function<OAuthAuthorizationResponseStep, String> {
    override fun apply(step: OAuthAuthorizationResponseStep) = step.properties.code
}

/*
 * Narrows the authenticator selector step stream to identity picker screens. A step passes only if
 * its type is an authentication step and its metadata view name equals the identity picker view. A
 * step with null metadata is dropped.
 */
package se.lanvifen.target.domain.use_case.haapi.steps

import se.curity.identityserver.haapi.android.sdk.models.AuthenticatorSelectorStep
import se.curity.identityserver.haapi.android.sdk.models.RepresentationType
import io.reactivex.rxjava3.core.Observable
class ObserveIdentityPickerStepUseCase(
    private val observeAuthenticatorSelectorStep: ObserveAuthenticatorSelectorStepUseCase
) {
    operator fun invoke(): Observable<AuthenticatorSelectorStep> =
        observeAuthenticatorSelectorStep.invoke()
            .filter { authenticatorSelectorStep ->
                authenticatorSelectorStep.type == RepresentationType.AUTHENTICATION_STEP && authenticatorSelectorStep.metadata?.viewName == "authentication-action/identity-picker/index"
            }
}

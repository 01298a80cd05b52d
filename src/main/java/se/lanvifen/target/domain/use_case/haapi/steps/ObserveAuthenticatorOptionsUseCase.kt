/*
 * Maps each authenticator selector step from the step stream to the list of authenticator options
 * it offers.
 */
package se.lanvifen.target.domain.use_case.haapi.steps

import io.reactivex.rxjava3.core.Observable
import se.curity.identityserver.haapi.android.sdk.models.AuthenticatorSelectorStep

class ObserveAuthenticatorOptionsUseCase(
    private val observeAuthenticatorSelectorStepUseCase: ObserveAuthenticatorSelectorStepUseCase,
) {

    /**
     * After an upstream error, the empty list is emitted and the stream then completes.
     */
    operator fun invoke(): Observable<List<AuthenticatorSelectorStep.AuthenticatorOption>> =
        observeAuthenticatorSelectorStepUseCase.invoke()
            .map { it.authenticators }
            // Fall back to an empty option list when the step stream fails
            .onErrorResumeWith(Observable.just(emptyList<AuthenticatorSelectorStep.AuthenticatorOption>()))
}

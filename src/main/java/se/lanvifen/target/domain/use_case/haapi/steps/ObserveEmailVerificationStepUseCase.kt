/*
 * Narrows the interactive form step stream to authentication steps whose view is the email
 * one-time-code entry view.
 */
package se.lanvifen.target.domain.use_case.haapi.steps

import io.reactivex.rxjava3.core.Observable
import se.curity.identityserver.haapi.android.sdk.models.InteractiveFormStep
import se.curity.identityserver.haapi.android.sdk.models.RepresentationType

class ObserveEmailVerificationStepUseCase(
    private val observeInteractiveFormStepUseCase: ObserveInteractiveFormStepUseCase,
) {

    /**
     * Both checks must hold; a step without metadata has a null view name and is dropped.
     */
    operator fun invoke(): Observable<InteractiveFormStep> = observeInteractiveFormStepUseCase.invoke()
        .filter { step ->
            step.type == RepresentationType.AUTHENTICATION_STEP &&
                step.metadata?.viewName == "authenticator/email/enter-otp/index"
        }
}

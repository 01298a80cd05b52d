/*
 * Narrows the interactive form step stream to the SMS verification code entry form, matched by
 * representation type and view name.
 */
package se.lanvifen.target.domain.use_case.haapi.steps

import se.curity.identityserver.haapi.android.sdk.models.InteractiveFormStep
import se.curity.identityserver.haapi.android.sdk.models.RepresentationType
import io.reactivex.rxjava3.core.Observable
/**
 * Observes when the sms verification step is emitted
 */
class ObserveSmsVerificationStepUseCase(
    private val observeInteractiveFormStepUseCase: ObserveInteractiveFormStepUseCase
) {
    operator fun invoke(): Observable<InteractiveFormStep> {
        return observeInteractiveFormStepUseCase()
            .filter {
                // Steps that do not match, including ones with null metadata, are skipped without
                // ending the stream.
                it.type == RepresentationType.AUTHENTICATION_STEP &&
                        it.metadata?.viewName == "authenticator/sms/enter-otp/get"
            }
    }
}

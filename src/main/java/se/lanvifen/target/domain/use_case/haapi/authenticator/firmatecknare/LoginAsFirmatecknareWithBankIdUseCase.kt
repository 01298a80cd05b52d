/*
 * Runs a firmatecknare login as one Single. It clears and restarts the HAAPI flow through the
 * repository, then picks the firmatecknare option from the first authenticator-options emission
 * and submits it. Last, it fills the first interactive form with the organisation number as
 * "username". Each stage subscribes only after the previous one emits, so the submits happen in
 * that order.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator.firmatecknare

import io.reactivex.rxjava3.core.Single
import se.curity.identityserver.haapi.android.sdk.models.actions.Action
import se.lanvifen.target.data.repository.HaapiRepository
import se.lanvifen.target.data.util.extensions.getFirmatecknare
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveInteractiveFormStepUseCase

class LoginAsFirmatecknareWithBankIdUseCase(
    private val authenticatorOptions: ObserveAuthenticatorOptionsUseCase,
    private val interactiveFormStep: ObserveInteractiveFormStepUseCase,
    private val submit: SubmitUseCase,
    private val haapiRepository: HaapiRepository
) {

    /**
     * Emits Unit once the form is submitted. A missing option or form, or a stream that ends
     * without emitting, reaches the subscriber as an error, because firstOrError turns an empty
     * stream into NoSuchElementException.
     */
    operator fun invoke(orgNr: String): Single<Unit> =
        Single.fromCallable {
            // fromCallable defers this block, so clear and start run on subscription, not when
            // invoke is called.
            haapiRepository.clear()
            haapiRepository.start()
        }
            .flatMap {
                authenticatorOptions()
                    .take(1)
                    .map { steps ->
                        val firmatecknare = steps.getFirmatecknare()
                            ?: throw Exception("Firmatecknare option doesn't exists.")
                        submit(firmatecknare.action.model)
                        Unit
                    }
                    .firstOrError()
            }
            .flatMapObservable {
                // Subscribed only after the option submit has run.
                interactiveFormStep()
                    .take(1)
                    .map { step ->
                        val form = step.actions.firstOrNull() as Action.Form?
                            ?: throw Exception("Missing Action.Form")
                        submit(form.model, mapOf("username" to orgNr))
                        Unit
                    }
            }
            .firstOrError()
}

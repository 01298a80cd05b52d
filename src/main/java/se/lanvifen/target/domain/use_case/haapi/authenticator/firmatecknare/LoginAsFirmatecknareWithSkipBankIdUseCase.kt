/*
 * Runs the firmatecknare login that skips BankID as one Single. It resets and restarts the flow
 * through the repository, then submits the skip-BankID option taken from the first
 * authenticator-options emission. After that it fills two interactive forms in turn: first with
 * the organisation number, then with the personal number. Each stage subscribes only after the
 * previous one emits, and any thrown Exception or empty stream ends the Single with an error.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator.firmatecknare

import io.reactivex.rxjava3.core.Single
import se.curity.identityserver.haapi.android.sdk.models.actions.Action
import se.lanvifen.target.data.repository.HaapiRepository
import se.lanvifen.target.data.util.extensions.getFirmatecknareSkipBankId
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveInteractiveFormStepUseCase

class LoginAsFirmatecknareWithSkipBankIdUseCase(
    private val authenticatorOptions: ObserveAuthenticatorOptionsUseCase,
    private val interactiveFormStep: ObserveInteractiveFormStepUseCase,
    private val submit: SubmitUseCase,
    private val haapiRepository: HaapiRepository,
) {

    /**
     * Because ssn defaults to orgNr, a one-argument call sends the organisation number to both
     * forms.
     */
    operator fun invoke(
        orgNr: String,
        ssn: String = orgNr,
    ): Single<Unit> =
        Single.fromCallable {
            // Deferred by fromCallable, so the reset happens on subscription.
            haapiRepository.clear()
            haapiRepository.start()
        }
            .flatMap {
                authenticatorOptions()
                    .take(1)
                    .map { steps ->
                        val firmatecknareSkipBankId = steps.getFirmatecknareSkipBankId()
                            ?: throw Exception("Firmatecknare_skipBankID option doesn't exists.")
                        submit(firmatecknareSkipBankId.action.model)
                        Unit
                    }
                    .firstOrError()
            }
            .flatMapObservable {
                // take(1) lets only one form step through, so the flatMap below subscribes once.
                interactiveFormStep()
                    .take(1)
                    .map { step ->
                        val form = step.actions.firstOrNull() as Action.Form?
                            ?: throw Exception("Missing Action.Form")
                        submit(form.model, mapOf("username" to orgNr))
                        Unit
                    }
            }
            .flatMap {
                // The second form step asks for the personal number
                interactiveFormStep()
                    .skip(1)
                    .take(1)
                    .map { step ->
                        val form = step.actions.firstOrNull() as Action.Form?
                            ?: throw Exception("Missing Action.Form")
                        // This submit belongs to a fresh subscription. skip(1) drops the first
                        // step it sees, so only the following form step gets the ssn.
                        submit(form.model, mapOf("username" to ssn))
                        Unit
                    }
            }
            .firstOrError()
}

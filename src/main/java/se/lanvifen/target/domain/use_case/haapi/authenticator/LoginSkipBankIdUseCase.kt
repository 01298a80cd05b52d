/*
 * Logs in with only a username through the HTML-form authenticator option. It validates the name,
 * clears and restarts the flow, and waits for the first authenticator-options step. It then
 * submits the option's action, waits for the first interactive form step and submits that step's
 * first action with the username. A missing option or action, or an empty name, ends the Single
 * with an error.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.Optional
import se.lanvifen.target.data.repository.HaapiRepository
import se.lanvifen.target.data.util.extensions.getSkipBankId
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveInteractiveFormStepUseCase

class LoginSkipBankIdUseCase(
    private val authenticatorOptions: ObserveAuthenticatorOptionsUseCase,
    private val interactiveStep: ObserveInteractiveFormStepUseCase,
    private val submit: SubmitUseCase,
    private val haapiRepository: HaapiRepository
) {

    operator fun invoke(userName: String): Single<Unit> {
        return Completable
            .fromAction { validate(userName) }
            .toSingle {
                haapiRepository.clear()
                haapiRepository.start()
            }
            .flatMap {
                /**
                 * 1) Fetch the 'HTML-form' option from the 'Authenticator Option' Step
                 * 2) Submit the 'HTML-form' option's action
                 * 3) Submit 'username' to the 'Interactive Form' Step
                 */
                authenticatorOptions().take(1)
                    .map { options ->
                        val skipBankId = options.getSkipBankId() ?: throw Exception("HTML-form option doesn't exists.")
                        // The submit result is not used; this step only sends the submission
                        // before the interactive step is awaited.
                        submit(skipBankId.action.model)
                    }
                    .flatMap {
                        interactiveStep().take(1)
                            .map { step -> Optional.ofNullable(step.actions.firstOrNull()) }
                            .map { form ->
                                val login = form.orElse(null) ?: throw Exception("Missing Action.Form")
                                // The username is the only extra parameter sent with the form.
                                submit(login.model, mapOf("username" to userName))
                            }
                    }
                    .singleOrError()
            }
    }


    private fun validate(userName: String) {
        // Only an empty name throws, and a name of spaces passes. The error fails the Completable,
        // so the repository is never cleared or restarted.
        if (userName.isNullOrEmpty()) throw Exception("Credentials is not valid")
    }
}

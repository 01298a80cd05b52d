/*
 * Reports whether a password-reset route is offered, as a Single<Boolean>. Each subscription
 * resets and restarts the repository session first. The default path checks only the first
 * authenticator list for a forgot-password option. The legacy path enters the email authenticator
 * and checks the first interactive step for a link with rel "forgot-password".
 */
package se.lanvifen.target.domain.use_case.haapi.forgot_password

import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable
import se.lanvifen.target.data.repository.HaapiRepository
import se.lanvifen.target.data.util.extensions.getEmailAuthenticator
import se.lanvifen.target.data.util.extensions.hasForgotPassword as hasForgotPasswordOption
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveInteractiveFormStepUseCase

class HasForgotPasswordUseCase(
    private val authenticatorOptions: ObserveAuthenticatorOptionsUseCase,
    private val interactiveStep: ObserveInteractiveFormStepUseCase,
    private val submit: SubmitUseCase,
    private val haapiRepository: HaapiRepository
) {

    /**
     * Takes the same flag and default as ForgotPasswordUseCase, so each check looks where the
     * matching reset path looks.
     */
    operator fun invoke(useLegacy: Boolean = false) =
        if (useLegacy) legacy() else hasForgotPassword()

    // Restarts the HAAPI session before checking the authenticator options
    private fun hasForgotPassword() =
        Single.fromCallable(Callable<Unit> {
            haapiRepository.clear()
            haapiRepository.start()
        })
            .flatMap {
                authenticatorOptions()
                    .take(1)
                    .map { options ->
                        options.hasForgotPasswordOption()
                    }
                    .firstOrError()
            }

    // Restarts the HAAPI session, then looks for the forgot password link behind the email authenticator
    private fun legacy() =
        Single.fromCallable(Callable<Unit> {
            haapiRepository.clear()
            haapiRepository.start()
        })
            .flatMap {
                authenticatorOptions()
                    .take(1)
                    .map { options ->
                        val emailAuthenticator = options.getEmailAuthenticator()
                            ?: throw Exception("Email Authenticator option doesn't exists.")
                        submit(emailAuthenticator.action.model)
                    }
                    .flatMap {
                        interactiveStep()
                            .take(1)
                            .map { step ->
                                step.links.firstOrNull { link ->
                                    link.rel == "forgot-password"
                                } != null
                            }
                    }
                    .firstOrError()
            }
}

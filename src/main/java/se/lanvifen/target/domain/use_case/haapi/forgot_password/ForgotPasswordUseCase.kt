/*
 * Starts a password reset for a username and returns the first multi-factor step that follows it,
 * as a Single. Each call resets and restarts the repository session, then reads only the first
 * value of each step stream and submits or follows one action per step. The default path picks the
 * forgot-password option and submits the username form. The legacy path enters the email
 * authenticator and follows its "forgot-password" link. Any missing option, form or link fails the
 * Single with an exception.
 */
package se.lanvifen.target.domain.use_case.haapi.forgot_password

import io.reactivex.rxjava3.core.Single
import java.util.Optional
import java.util.concurrent.Callable
import se.curity.identityserver.haapi.android.sdk.models.actions.Action
import se.lanvifen.target.data.repository.HaapiRepository
import se.lanvifen.target.data.util.extensions.getEmailAuthenticator
import se.lanvifen.target.data.util.extensions.getForgotPassword
import se.lanvifen.target.domain.use_case.haapi.ObserveMultiFactorStepsUseCase
import se.lanvifen.target.domain.use_case.haapi.actions.FollowLinkUseCase
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveInteractiveFormStepUseCase

class ForgotPasswordUseCase(
    private val authenticatorOptions: ObserveAuthenticatorOptionsUseCase,
    private val interactiveStep: ObserveInteractiveFormStepUseCase,
    private val observeMultiFactorSteps: ObserveMultiFactorStepsUseCase,
    private val followLink: FollowLinkUseCase,
    private val submit: SubmitUseCase,
    private val haapiRepository: HaapiRepository
) {

    /**
     * useLegacy defaults to false, so callers must opt in to the email-authenticator route.
     */
    operator fun invoke(username: String, useLegacy: Boolean = false) =
        if (useLegacy) {
            legacy()
        } else {
            startForgetPasswordProcess(username)
        }

    // Restarts the HAAPI session before walking through the forgot password steps
    private fun startForgetPasswordProcess(username: String) =
        Single.fromCallable(Callable<Unit> {
            haapiRepository.clear()
            haapiRepository.start()
        })
            .flatMap {
                authenticatorOptions()
                    .take(1)
                    .map { options ->
                        val forgotPassword = options.getForgotPassword()
                            ?: throw Exception("Forgot Password option doesn't exists.")
                        // The value submit returns is never used. It only triggers the next stage,
                        // which reads the following interactive step.
                        submit(forgotPassword.action.model)
                    }
                    .flatMap {
                        interactiveStep()
                            .take(1)
                            .map {
                                // Only the first action is checked. If it is absent or not a Form,
                                // the exception fails the Single before anything is submitted.
                                val action =
                                    it.actions.firstOrNull() as Action.Form?
                                        ?: throw Exception("Missing Action.Form")
                                submit(action.model, mapOf("username" to username))
                            }
                    }
                    .flatMap { observeMultiFactorSteps().take(1) }
                    .firstOrError()
            }

    // Restarts the HAAPI session, then reaches forgot password through the email authenticator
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
                    }.flatMap {
                        interactiveStep()
                            .map { step ->
                                Optional.ofNullable(
                                    step.links.firstOrNull { link ->
                                        link.rel == "forgot-password"
                                    }
                                )
                            }
                            .map { optionalLink ->
                                val link = optionalLink.orElse(null)
                                    ?: throw Exception("Missing Link.ForgotPassword")
                                followLink(link)
                            }
                            .take(1)
                    }
                    .flatMap {
                        observeMultiFactorSteps()
                            .take(1)
                    }
                    .firstOrError()
            }
}

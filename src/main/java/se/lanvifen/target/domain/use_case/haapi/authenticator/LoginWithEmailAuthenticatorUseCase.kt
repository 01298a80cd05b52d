/*
 * Logs a user in with a username and password through an email authenticator in a HAAPI flow. The
 * credentials are checked first, and then the repository is cleared and started again. The first
 * list of authenticator options is used to pick an email option by priority and submit it. The
 * first interactive form then gets the credentials, and the first multi-factor step emission
 * becomes the result. Each observed stream is cut to one item with take(1).
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator

import java.util.Optional

import io.reactivex.rxjava3.core.Completable

import se.curity.identityserver.haapi.android.sdk.models.AuthenticatorSelectorStep.AuthenticatorOption

import se.lanvifen.target.data.repository.HaapiRepository
import se.lanvifen.target.data.util.extensions.getEmailAuthenticator
import se.lanvifen.target.data.util.extensions.getEmailAuthenticatorSkipMFA
import se.lanvifen.target.data.util.extensions.getEmailAuthenticatorWithMFA
import se.lanvifen.target.domain.use_case.haapi.ObserveMultiFactorStepsUseCase
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveInteractiveFormStepUseCase

class LoginWithEmailAuthenticatorUseCase(
    private val authenticatorOptions: ObserveAuthenticatorOptionsUseCase,
    private val interactiveStep: ObserveInteractiveFormStepUseCase,
    private val observeMultiFactorSteps: ObserveMultiFactorStepsUseCase,
    private val submit: SubmitUseCase,
    private val haapiRepository: HaapiRepository,
) {

    /**
     * Returns a Single that emits the first multi-factor step value. An empty username or password
     * makes it fail before the repository is cleared or started.
     */
    operator fun invoke(
        userName: String,
        password: String,
        priority: Priority = Priority.DEFAULT,
    ) = Completable.fromAction { validate(userName, password) }
        // Restart the HAAPI flow once the credentials pass validation
        .toSingle {
            // Clearing comes before start, so each call begins from a reset repository.
            haapiRepository.clear()
            haapiRepository.start()
        }
        .flatMap {
            // Only the first options list is used. If none of the three email lookups matches, the
            // stream fails with "HTML-form option doesn't exists."
            authenticatorOptions()
                .take(1)
                .map { options ->
                    val formOption = options.getEmailOption(priority)
                        ?: throw Exception("HTML-form option doesn't exists.")
                    submit(formOption.action.model)
                }
                .flatMap {
                    interactiveStep()
                        .take(1)
                        .map { Optional.ofNullable(it.actions.firstOrNull()) }
                        .map { form ->
                            val action = form.orElse(null) ?: throw Exception("Missing Action.Form")
                            submit(action.model, mapOf("userName" to userName, "password" to password))
                        }
                }
                .flatMap { observeMultiFactorSteps().take(1) }
                .firstOrError()
        }

    /**
     * Tries the three email lookups in an order set by priority and returns the first non-null
     * one, or null if none matches. For example, SKIP_MFA tries the skip-MFA lookup, then the
     * plain one, then the with-MFA one.
     */
    private fun List<AuthenticatorOption>.getEmailOption(priority: Priority): AuthenticatorOption? {
        val emailAuthenticator =
            when (priority) {
                Priority.WITH_MFA -> {
                    getEmailAuthenticatorWithMFA() ?:
                    getEmailAuthenticator() ?:
                    getEmailAuthenticatorSkipMFA()
                }
                Priority.SKIP_MFA -> {
                    getEmailAuthenticatorSkipMFA() ?:
                    getEmailAuthenticator() ?:
                    getEmailAuthenticatorWithMFA()
                }
                Priority.DEFAULT -> {
                    getEmailAuthenticator() ?:
                    getEmailAuthenticatorWithMFA() ?:
                    getEmailAuthenticatorSkipMFA()
                }
            }

        return emailAuthenticator
    }

    private fun validate(userName: String, password: String) {
        // Only empty strings are rejected, so a whitespace-only value such as " " passes.
        if (userName.isEmpty() || password.isEmpty()) throw Exception("Credentials is not valid")
    }

    /**
     * Picks which email authenticator lookup is tried first; the other two stay as fallbacks in a
     * fixed order.
     */
    enum class Priority {
        WITH_MFA,
        SKIP_MFA,
        DEFAULT,
    }

}

/*
 * Runs a password-reset form. All screen state sits in one state flow, and init builds the email
 * field and send button with callbacks that write back into that flow. The send button is enabled
 * only while the typed address passes mail validation. A click, or the keyboard's Go action, marks
 * the button loading and calls the reset use case with a three-minute timeout. Success posts a
 * navigation event to verification, while failure puts a snack bar event in the state. Problems
 * from the observed problem stream while the screen is resumed also become snack bars, and any
 * event stays in the state until onEventConsumed sets it back to None.
 */
package se.lanvifen.target.presentation.login.forgot_password

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.SavedStateHandle
import timber.log.Timber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.curity.identityserver.haapi.android.sdk.models.ProblemRepresentation
import se.lanvifen.target.R
import se.lanvifen.target.domain.use_case.haapi.ObserveProblemUseCase
import se.lanvifen.target.domain.use_case.haapi.forgot_password.ForgotPasswordUseCase
import se.lanvifen.target.domain.use_case.input_validation.ValidateMailUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.refactor.RxHelper
import androidx.compose.ui.autofill.ContentType
import java.util.concurrent.TimeUnit

class ForgotPasswordViewModel(
    savedStateHandle: SavedStateHandle,
    problem: ObserveProblemUseCase,
    private val validateMail: ValidateMailUseCase,
    private val forgotPassword: ForgotPasswordUseCase,
    private val mapper: ForgotPasswordMapper,
) : BaseViewModel(), IForgotPasswordViewModel {

    /**
     * A missing "screenName" key gives an empty string, which is still passed to setScreenName in
     * init.
     */
    private val _screenName: String = savedStateHandle.get<String>("screenName") ?: ""

    private val _viewState = MutableStateFlow(
        IForgotPasswordViewModel.ViewState()
    )

    override val viewState: StateFlow<IForgotPasswordViewModel.ViewState>
        get() = _viewState.asStateFlow()

    /**
     * This one requester is handed to the field through its focusRequester lambda and used by the
     * clear callback, so clearing returns focus to the same field.
     */
    private val emailUsernameFocusRequester = FocusRequester()

    /**
     * The state is built first, so a problem that arrives as soon as the subscription below starts
     * finds a populated button to disable.
     */
    init {
        setScreenName(_screenName)
        _viewState.update {
            it.copy(
                forgotPasswordState = IForgotPasswordViewModel.ResetPasswordState(
                    description = TextData(R.string.login_account_mfa_forgot_password_info),
                    emailInputField = TextInputModel(
                        TextData(R.string.login_option_emailauthenticator),
                        TextData(R.string.generic_placeholder_email),
                        "",
                        true,
                        false,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Go
                        ),
                        keyboardActions = KeyboardActions(onGo = { onResetPasswordClicked() }),
                        isError = false,
                        contentType = ContentType.EmailAddress,
                        onClearClicked = {
                            // Empties the field, drops its error and puts the focus back on it
                            _viewState.update { state ->
                                state.copy(
                                    forgotPasswordState = state.forgotPasswordState.copy(
                                        emailInputField = state.forgotPasswordState.emailInputField.copy(
                                            value = "",
                                            supportingText = TextData(),
                                            isError = false
                                        ),
                                        sendCodeButton = state.forgotPasswordState.sendCodeButton.copy(
                                            isEnabled = false
                                        )
                                    )
                                )
                            }
                            emailUsernameFocusRequester.requestFocus()
                        },
                        onValueChange = { value ->
                            _viewState.update { state ->
                                val validator = validateMail(value)
                                // Every keystroke revalidates the whole value, so an address that
                                // becomes invalid disables the button again. The error flag and
                                // supporting text are left as they are.
                                state.copy(
                                    forgotPasswordState = state.forgotPasswordState.copy(
                                        emailInputField = state.forgotPasswordState.emailInputField.copy(value = value),
                                        sendCodeButton = state.forgotPasswordState.sendCodeButton.copy(
                                            isEnabled = validator.isValid
                                        )
                                    )
                                )
                            }
                        },
                        focusRequester = { emailUsernameFocusRequester }
                    ),
                    sendCodeButton = ButtonModel(
                        TextData(R.string.login_account_mfa_forgot_password_button),
                        isEnabled = false,
                        onClick = ::onResetPasswordClicked
                    )
                )
            )
        }

        // The filter drops emissions that arrive while isResumed is false rather than holding
        // them. Errors are only logged, and the disposable goes to addToDisposable.
        RxHelper.defaultSchedulers(problem.invoke())
            .filter { isResumed }
            .subscribe(
                { problemRepresentation ->
                    handleProblemRepresentation(problemRepresentation)
                }, { error ->
                    Timber.e(error)
                }
            )
            .addToDisposable()
    }

    /**
     * The button ends up disabled here, and only onValueChange turns it back on, so the user must
     * edit the address before retrying.
     */
    private fun handleProblemRepresentation(problemRepresentation: ProblemRepresentation) {
        _viewState.update {
            it.copy(
                event = IForgotPasswordViewModel.Event.SnackBar(
                    mapper.getErrorMessage(problemRepresentation)
                ),
                forgotPasswordState = it.forgotPasswordState.copy(
                    sendCodeButton = it.forgotPasswordState.sendCodeButton.copy(isEnabled = false, isLoading = false)
                )
            )
        }
    }

    /**
     * The view side must call this after showing an event; otherwise a later collection of the
     * state sees the same snack bar event again.
     */
    override fun onEventConsumed() {
        _viewState.update {
            it.copy(event = IForgotPasswordViewModel.Event.None)
        }
    }

    /**
     * The keyboard's Go action calls this directly and ignores the button's enabled flag, so this
     * check alone blocks an invalid address or a second request while one is in flight.
     */
    private fun onResetPasswordClicked() {
        val sendCodeButton = viewState.value.forgotPasswordState.sendCodeButton
        if (sendCodeButton.isEnabled && !sendCodeButton.isLoading) {
            // The value is read before the loading update so the request uses the address that
            // enabled the button.
            val mail = viewState.value.forgotPasswordState.emailInputField.value
            _viewState.update {
                it.copy(
                    forgotPasswordState = it.forgotPasswordState.copy(
                        sendCodeButton = it.forgotPasswordState.sendCodeButton.copy(isLoading = true)
                    )
                )
            }

            // The timeout turns a request still pending after three minutes into an error for the
            // error branch. doFinally clears loading after success, error or disposal.
            RxHelper.defaultSchedulers(forgotPassword(mail).timeout(3L, TimeUnit.MINUTES)).doFinally {
                // Takes the send button out of its loading state
                _viewState.update {
                    it.copy(
                        forgotPasswordState = it.forgotPasswordState.copy(
                            sendCodeButton = it.forgotPasswordState.sendCodeButton.copy(isLoading = false)
                        )
                    )
                }
            }
                .subscribe({
                    // Navigation goes through postEvent, not through the event field in the state,
                    // so onEventConsumed does not affect it.
                    postEvent(UiEvent.Navigate(IForgotPasswordViewModel.Navigation.OnVerificationRequired))
                }, { error ->
                    Timber.e(error, "Failed to forgot password")
                    // The button keeps its enabled flag here, so the same address can be sent
                    // again once loading clears.
                    _viewState.update {
                        it.copy(
                            event = IForgotPasswordViewModel.Event.SnackBar(
                                mapper.getDefaultErrorMessage()
                            ),
                            forgotPasswordState = it.forgotPasswordState.copy(
                                sendCodeButton = it.forgotPasswordState.sendCodeButton.copy(isLoading = false)
                            )
                        )
                    }
                }).addToDisposable()
        }
    }
}

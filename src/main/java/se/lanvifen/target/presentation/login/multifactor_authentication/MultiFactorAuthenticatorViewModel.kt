/*
 * Drives a multi-factor sign-in screen with SMS and email one-time-code entry, a picker of
 * delivery options, a forgot-password email form and a two-field reset-password form, all held in
 * a single ViewState. The constructor seeds that state with every input and button callback, then
 * subscribes to three streams. The step stream's latest value is cached in _multiFactorSteps and
 * turned by selectStep into currentStep. Token responses post NavigateBack, and problems are
 * turned by handleProblemRepresentation into snackbar, sheet and field-error state. Click handlers
 * look up the current step's Form or link in the cached steps and hand it to submitForm or
 * followLink; they ignore any result, so the screen only reacts to what the streams emit next.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.SavedStateHandle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import se.curity.identityserver.haapi.android.sdk.models.AuthorizationProblem
import se.curity.identityserver.haapi.android.sdk.models.ProblemRepresentation
import se.curity.identityserver.haapi.android.sdk.models.ProblemType
import se.curity.identityserver.haapi.android.sdk.models.actions.Action
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.toHiddenMsisdnFormat
import se.lanvifen.target.domain.model.haapi.MultiFactorSteps
import se.lanvifen.target.domain.use_case.haapi.ObserveMultiFactorStepsUseCase
import se.lanvifen.target.domain.use_case.haapi.ObserveProblemUseCase
import se.lanvifen.target.domain.use_case.haapi.ObserveSuccessfulTokenResponseUseCase
import se.lanvifen.target.domain.use_case.haapi.actions.FollowLinkUseCase
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase
import se.lanvifen.target.domain.use_case.input_validation.ValidatePasswordUseCase
import se.lanvifen.target.domain.use_case.input_validation.ValidateSmsCodeUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.components.password.ValidPasswordFields
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.EmailOtpState
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.Entry
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.Event
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.ForgotPasswordState
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.Navigation
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.PickerState
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.ResetPasswordState
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.Sheet
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.SmsOtpState
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.Step
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.ViewState
import se.lanvifen.target.refactor.RxHelper

import androidx.compose.ui.autofill.ContentType

import timber.log.Timber

/**
 * Three of the use cases are used only inside init to open subscriptions, so they are plain
 * constructor parameters. The rest are kept as properties because the click and input handlers
 * call them later.
 */
class MultiFactorAuthenticatorViewModel(
    savedStateHandle: SavedStateHandle,
    observeMultiFactorSteps: ObserveMultiFactorStepsUseCase,
    successfulTokenResponse: ObserveSuccessfulTokenResponseUseCase,
    problem: ObserveProblemUseCase,
    private val smsCodeValidation: ValidateSmsCodeUseCase,
    private val mapper: MultiFactorAuthenticatorMapper,
    private val submitForm: SubmitUseCase,
    private val followLink: FollowLinkUseCase,
    private val validatePassword: ValidatePasswordUseCase,
) : BaseViewModel(),
    IMultiFactorAuthenticatorViewModel {
    /**
     * Latest steps from the step stream. It stays null until the first emission, so until then
     * every click handler finds no current step and does nothing.
     */
    private var _multiFactorSteps: MultiFactorSteps? = null
    /**
     * Read once from the saved state; an absent key falls back to a default. It is only the
     * initial screen name, since onStepChanged replaces it through the mapper on every supported
     * step.
     */
    private val _screenName: String = savedStateHandle.get<String>("screenName") ?: ""
    /**
     * Defaults to Entry.LOGIN when absent. Its only use is to pick the wording the mapper returns
     * for the SMS and email OTP descriptions.
     */
    private val _entry: Entry = savedStateHandle.get<Entry>("entry") ?: Entry.LOGIN
    /**
     * Single source of truth for the screen. Every handler changes it through update with copy, so
     * nested sub-states must be copied from the current value passed into the lambda, not from a
     * value read earlier.
     */
    private val _viewState = MutableStateFlow(ViewState())
    /**
     * Read-only view of the same flow, so the UI cannot write state except through the callbacks
     * stored inside it.
     */
    override val viewState: StateFlow<ViewState>
        get() = _viewState.asStateFlow()

    /**
     * Kept as fields so that the focusRequester lambdas handed to the UI and the clear/Next
     * handlers below refer to the very same instances; requestFocus only has an effect on a
     * requester that the UI has attached.
     */
    private var emailForgotPasswordEmailInputFieldFocusRequester = FocusRequester()
    private var emailCodeInputFieldFocusRequester = FocusRequester()
    private var smsCodeInputFieldFocusRequester = FocusRequester()
    private var resetPasswordField1FocusRequester = FocusRequester()
    private var resetPasswordField2FocusRequester = FocusRequester()
    /**
     * Order matters: the full initial state, including every callback, is installed before any
     * subscription opens, so the first step emission can copy from complete sub-states.
     */
    init {
        setScreenName(_screenName)
        // The screen starts at Step.NONE and not loading, and both OTP verify buttons start
        // disabled until a typed code passes smsCodeValidation.
        _viewState.update { state ->
            state.copy(
                isLoading = false,
                currentStep = Step.NONE,
                emailOtpState = EmailOtpState(
                    description = mapper.getEmailOtpStateDescription(null, _entry),
                    codeInputField = TextInputModel(
                        label = TextData(
                            resourceId = R.string.generic_otp,
                        ),
                        placeholder = TextData(R.string.generic_placeholder_otp),
                        value = "",
                        enabled = true,
                        isPassword = false,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Go,
                        ),
                        keyboardActions = KeyboardActions(
                            onGo = {
                                if (_viewState.value.emailOtpState.verifyCodeButton.enabled) {
                                    // The keyboard Go action reuses the button's click handler,
                                    // but only after checking the verify button's state in the
                                    // current view state.
                                    onVerifyCodeClicked()
                                }
                            },
                        ),
                        isError = false,
                        contentType = ContentType.SmsOtpCode,
                        focusRequester = { emailCodeInputFieldFocusRequester },
                        onValueChange = { input ->
                            if (smsCodeValidation.contains(input) &&
                                (!smsCodeValidation.find(input) || smsCodeValidation(input))
                            ) {
                                // A keystroke is kept only when smsCodeValidation.contains(input)
                                // holds and either find(input) is false or the full validation
                                // passes; otherwise the update is skipped and the field keeps its
                                // previous text. An accepted value clears any error, hides the
                                // snackbar and enables verify only when smsCodeValidation(input)
                                // is true.
                                _viewState.update { current ->
                                    current.copy(
                                        event = Event.HideSnackBar,
                                        emailOtpState = current.emailOtpState.copy(
                                            codeInputField = current.emailOtpState.codeInputField.copy(
                                                value = input,
                                                supportingText = TextData(),
                                                isError = false,
                                            ),
                                            verifyCodeButton = current.emailOtpState.verifyCodeButton.copy(
                                                isEnabled = smsCodeValidation(input),
                                            ),
                                        ),
                                    )
                                }
                            }
                        },
                        onClearClicked = {
                            _viewState.update { current ->
                                current.copy(
                                    event = Event.HideSnackBar,
                                    emailOtpState = current.emailOtpState.copy(
                                        codeInputField = current.emailOtpState.codeInputField.copy(
                                            value = "",
                                            supportingText = TextData(),
                                            isError = false,
                                        ),
                                        verifyCodeButton = current.emailOtpState.verifyCodeButton.copy(
                                            isEnabled = false,
                                        ),
                                    ),
                                )
                            }
                            emailCodeInputFieldFocusRequester.requestFocus()
                        },
                    ),
                    openMailButton = ButtonModel(
                        text = TextData(R.string.login_account_mfa_otp_open_mail),
                        leftIcon = Icons.ArrowSquare.data,
                        onClick = ::onOpenMailClientClicked,
                    ),
                    resendButton = ButtonModel(
                        text = TextData(R.string.login_account_mfa_otp_resend_button),
                        size = ButtonModel.Size.Small,
                        onClick = ::onResendCodeClicked,
                    ),
                    verifyCodeButton = ButtonModel(
                        text = TextData(R.string.login_account_mfa_otp_verify_button),
                        size = ButtonModel.Size.Large,
                        isEnabled = false,
                        onClick = ::onVerifyCodeClicked,
                    ),
                ),
                pickerState = PickerState(
                    description = TextData(R.string.login_account_mfa_options_info),
                    options = emptyList(),
                    sendCodeButton = ButtonModel(
                        text = TextData(R.string.y_generic_send_otp),
                        onClick = ::onSendCodeClicked,
                    ),
                ),
                forgotPasswordState = ForgotPasswordState(
                    description = TextData(R.string.login_account_mfa_forgot_password_info),
                    emailInputField = TextInputModel(
                        label = TextData(R.string.login_option_emailauthenticator),
                        placeholder = TextData(R.string.generic_placeholder_email),
                        value = "",
                        enabled = true,
                        isPassword = false,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Go,
                        ),
                        isError = false,
                        contentType = ContentType.EmailAddress,
                        focusRequester = { emailForgotPasswordEmailInputFieldFocusRequester },
                        onValueChange = { value ->
                            _viewState.update { current ->
                                val isNotEmpty = value.isNotEmpty()
                                // The send button is enabled only while the email field is
                                // non-empty.
                                current.copy(
                                    forgotPasswordState = current.forgotPasswordState.copy(
                                        emailInputField = current.forgotPasswordState.emailInputField.copy(
                                            value = value,
                                            supportingText = TextData(),
                                            isError = false,
                                        ),
                                        sendCodeButton = current.forgotPasswordState.sendCodeButton.copy(
                                            isEnabled = isNotEmpty,
                                        ),
                                    ),
                                )
                            }
                        },
                        onClearClicked = {
                            _viewState.update { current ->
                                current.copy(
                                    forgotPasswordState = current.forgotPasswordState.copy(
                                        emailInputField = current.forgotPasswordState.emailInputField.copy(
                                            value = "",
                                            supportingText = TextData(),
                                            isError = false,
                                        ),
                                        sendCodeButton = current.forgotPasswordState.sendCodeButton.copy(
                                            isEnabled = false,
                                        ),
                                    ),
                                )
                            }
                            emailForgotPasswordEmailInputFieldFocusRequester.requestFocus()
                        },
                    ),
                    sendCodeButton = ButtonModel(
                        text = TextData(R.string.login_account_mfa_forgot_password_button),
                        onClick = ::onResetPasswordClicked,
                    ),
                ),
                smsOtpState = SmsOtpState(
                    description = mapper.getSmsOtpStateDescription(null, _entry),
                    codeInputField = TextInputModel(
                        label = TextData(
                            resourceId = R.string.generic_otp,
                        ),
                        placeholder = TextData(R.string.generic_placeholder_otp),
                        value = "",
                        enabled = true,
                        isPassword = false,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Go,
                        ),
                        isError = false,
                        contentType = ContentType.SmsOtpCode,
                        focusRequester = { smsCodeInputFieldFocusRequester },
                        onValueChange = { input ->
                            _viewState.update { current ->
                                current.copy(
                                    event = Event.HideSnackBar,
                                    smsOtpState = current.smsOtpState.copy(
                                        codeInputField = current.smsOtpState.codeInputField.copy(
                                            value = input,
                                            supportingText = TextData(),
                                            isError = false,
                                        ),
                                        verifyCodeButton = current.smsOtpState.verifyCodeButton.copy(
                                            isEnabled = smsCodeValidation(input),
                                        ),
                                    ),
                                )
                            }
                        },
                        onClearClicked = {
                            _viewState.update { current ->
                                current.copy(
                                    event = Event.HideSnackBar,
                                    smsOtpState = current.smsOtpState.copy(
                                        codeInputField = current.smsOtpState.codeInputField.copy(
                                            value = "",
                                            supportingText = TextData(),
                                            isError = false,
                                        ),
                                        verifyCodeButton = current.smsOtpState.verifyCodeButton.copy(
                                            isEnabled = false,
                                        ),
                                    ),
                                )
                            }
                            smsCodeInputFieldFocusRequester.requestFocus()
                        },
                    ),
                    resendButton = ButtonModel(
                        text = TextData(R.string.login_account_mfa_otp_resend_button),
                        size = ButtonModel.Size.Small,
                        onClick = ::onResendCodeClicked,
                    ),
                    verifyCodeButton = ButtonModel(
                        text = TextData(R.string.login_account_mfa_otp_verify_button),
                        size = ButtonModel.Size.Large,
                        isEnabled = false,
                        onClick = ::onVerifyCodeClicked,
                    ),
                ),
                resetPasswordState = ResetPasswordState(
                    description = TextData(R.string.login_account_mfa_reset_password_info),
                    passwordInputField = TextInputModel(
                        label = TextData(R.string.generic_password),
                        placeholder = TextData(R.string.generic_placeholder_required),
                        value = "",
                        enabled = true,
                        isPassword = true,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Next,
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = {
                                resetPasswordField2FocusRequester.requestFocus()
                            },
                        ),
                        isError = false,
                        contentType = ContentType.NewPassword,
                        focusRequester = { resetPasswordField1FocusRequester },
                        onValueChange = ::onResetPasswordFieldChanged,
                        onClearClicked = {
                            onResetPasswordFieldChanged("")
                            resetPasswordField1FocusRequester.requestFocus()
                        },
                    ),
                    password2InputField = TextInputModel(
                        label = TextData(R.string.login_account_mfa_reset_password_confirm),
                        placeholder = TextData(R.string.generic_placeholder_required),
                        value = "",
                        enabled = true,
                        isPassword = true,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Done,
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                if (_viewState.value.resetPasswordState.resetButton.isEnabled) {
                                    // The Done action submits only when the reset button is
                                    // enabled, which both password change handlers set to
                                    // "validator passes and both fields match".
                                    onResetPasswordButtonClicked()
                                }
                            },
                        ),
                        isError = false,
                        contentType = ContentType.NewPassword,
                        focusRequester = { resetPasswordField2FocusRequester },
                        onFocusChanged = { focused ->
                            // Reset the first validation flag once the confirmation field gets focus
                            if (focused) {
                                // Only gaining focus is handled; losing focus leaves the
                                // validation flags untouched.
                                _viewState.update { current ->
                                    current.copy(
                                        resetPasswordState = current.resetPasswordState.copy(
                                            validPasswordFields = current.resetPasswordState.validPasswordFields.copy(
                                                false,
                                            ),
                                        ),
                                    )
                                }
                            }
                        },
                        onValueChange = ::onResetPasswordField2Changed,
                        onClearClicked = {
                            onResetPasswordField2Changed("")
                            resetPasswordField2FocusRequester.requestFocus()
                        },
                    ),
                    resetButton = ButtonModel(
                        text = TextData(R.string.login_account_mfa_reset_password_button),
                        onClick = ::onResetPasswordButtonClicked,
                    ),
                ),
            )
        }

        // Subscribes to the step stream. The first value and every later one reach selectStep. An
        // error here reaches the empty handler, which ends this subscription without touching the
        // state.
        RxHelper.defaultSchedulers(observeMultiFactorSteps())
            .doOnSubscribe {
                // The loading flag is raised when the subscription starts, before any step is
                // known, and is cleared after each emission is handled.
                _viewState.update { state -> state.copy(isLoading = true) }
            }
            .subscribe(
                { multiFactorSteps ->
                    _multiFactorSteps = multiFactorSteps
                    // The cache is written before selectStep runs, so the handlers it triggers and
                    // any click that follows already see the new steps.
                    selectStep(multiFactorSteps)
                    // This runs after selectStep even when selectStep returns early, for an
                    // unsupported step or the password-updated option, so the loading flag cannot
                    // stay raised on those paths.
                    _viewState.update { state -> state.copy(isLoading = false) }
                },
                {
                },
            )
            .let { addDisposable(it) }
        // Each successful token response ends the flow by posting NavigateBack; no view state is
        // changed.
        RxHelper.defaultSchedulers(successfulTokenResponse())
            .subscribe(
                {
                    // Navigation goes through BaseViewModel's postEvent rather than
                    // ViewState.event, so onEventConsumed has no part in it.
                    postEvent(UiEvent.NavigateBack)
                },
                {
                },
            )
            .let { addDisposable(it) }
        // The filter drops problems that arrive while isResumed is false; they are discarded, not
        // queued, so nothing is shown for them when the screen resumes.
        RxHelper.defaultSchedulers(problem())
            .filter { isResumed }
            .subscribe(
                ::handleProblemRepresentation,
                { Timber.e(it) },
            )
            .let { addDisposable(it) }
    }

    /**
     * Picks a special event or sheet for a few problem types. It then applies one generic error
     * update: the default event is a snackbar with the mapped message, the default sheet is
     * whatever is already shown, both OTP fields are marked in error with their verify buttons
     * disabled, and both password fields are emptied. This happens whichever step is current. Only
     * a successful password reset skips the update by returning early.
     */
    private fun handleProblemRepresentation(problem: ProblemRepresentation) {
        // Null means "use the default" when the state update below is built.
        var event: Event? = null
        var sheet: Sheet? = null

        // For example, an UnexpectedProblem sets event None and sheet SessionExpired, so no
        // snackbar appears, yet the OTP fields still get the mapped error text.
        when (problem.type) {
            ProblemType.ErrorAuthorizationResponseProblem -> {
                // Reset password success
                val steps = _multiFactorSteps
                // Read from the cache rather than from viewState.currentStep, because the
                // reset-success check compares the raw step objects.
                val currentStep = steps?.currentStep

                // A reset success arrives as an authorization problem while the reset-password
                // step is current. Any other AuthorizationProblem, or the same one on another
                // step, falls through to the generic error update.
                if (currentStep != null &&
                    currentStep == steps.resetPasswordStep &&
                    problem is AuthorizationProblem
                ) {
                    // Both exact strings must match, error "access_denied" with description
                    // "success"; any other pair is shown as an ordinary error.
                    if (problem.error == "access_denied" && problem.errorDescription == "success") {
                        Timber.d("We have changed password successfully")
                        postEvent(UiEvent.Navigate(Navigation.PasswordResetSuccessfully))
                        // Returning here skips the field-error update, so the reset form is not
                        // marked in error after a successful change.
                        return
                    }
                }
            }

            // Leaves event and sheet null, so this type gets the same default snackbar and field
            // errors as the else branch.
            ProblemType.TooManyAttemptsProblem -> {
            }

            // Event.None suppresses the snackbar, and SessionExpired is the sheet that
            // onCloseSheet later turns into SessionLost navigation.
            ProblemType.SessionAndAccessTokenMismatchProblem,
            ProblemType.UnexpectedProblem,
            -> {
                event = Event.None
                sheet = Sheet.SessionExpired
            }

            else -> Unit
        }

        // The message is mapped inside the update so it uses the currentStep of the state being
        // replaced, not a value captured earlier.
        _viewState.update { state ->
            val mappedError = mapper.getErrorMessage(problem, state.currentStep)
            // The reset button's loading flag is cleared here as well, which ends the spinner that
            // onResetPasswordButtonClicked started when the submit fails.
            state.copy(
                event = event ?: Event.SnackBar(mappedError),
                sheet = sheet ?: state.sheet,
                smsOtpState = state.smsOtpState.copy(
                    codeInputField = state.smsOtpState.codeInputField.copy(
                        supportingText = TextData(null, mappedError),
                        isError = true,
                    ),
                    verifyCodeButton = state.smsOtpState.verifyCodeButton.copy(
                        isEnabled = false,
                        isLoading = false,
                    ),
                ),
                emailOtpState = state.emailOtpState.copy(
                    codeInputField = state.emailOtpState.codeInputField.copy(
                        supportingText = TextData(null, mappedError),
                        isError = true,
                    ),
                    verifyCodeButton = state.emailOtpState.verifyCodeButton.copy(
                        isEnabled = false,
                        isLoading = false,
                    ),
                ),
                resetPasswordState = state.resetPasswordState.copy(
                    passwordInputField = state.resetPasswordState.passwordInputField.copy(
                        value = "",
                        isError = false,
                    ),
                    password2InputField = state.resetPasswordState.password2InputField.copy(
                        value = "",
                        isError = false,
                    ),
                    resetButton = state.resetPasswordState.resetButton.copy(
                        isEnabled = false,
                        isLoading = false,
                    ),
                ),
            )
        }
    }

    /**
     * The event stays in the state until onEventConsumed puts Event.None back.
     */
    private fun onOpenMailClientClicked() {
        _viewState.update { state ->
            state.copy(event = Event.OpenMailClient)
        }
    }

    /**
     * Resends by following a link of the current step. SMS and email each look for their own
     * marker in the href, and any other step, or a step with no matching link, does nothing.
     */
    private fun onResendCodeClicked() {
        val currentStep = _multiFactorSteps?.currentStep
        if (currentStep != null) {
            val link = when (currentStep) {
                // The when branches compare by equality against the cached step objects;
                // currentStep is non-null here, so a branch whose cached step is null can never
                // match.
                _multiFactorSteps?.smsOtpStep -> currentStep.links.firstOrNull { it.href.contains("SMS_OTP") }
                _multiFactorSteps?.emailOtpStep -> currentStep.links.firstOrNull { it.href.contains("Email_OTP") }
                else -> null
            }
            // The confirmation snackbar is set right after followLink is called, without waiting
            // for any outcome of the request.
            if (link != null) {
                followLink(link)
                _viewState.update { state ->
                    state.copy(event = Event.SnackBar(mapper.getResendText()))
                }
            }
        }
    }

    /**
     * Does nothing while the whole screen is loading or either field is empty. It does not recheck
     * validity or matching, relying on the reset button being enabled only in that case.
     */
    private fun onResetPasswordButtonClicked() {
        if (!_viewState.value.isLoading) {
            val resetPasswordState = _viewState.value.resetPasswordState
            val password = resetPasswordState.passwordInputField.value
            val password2 = resetPasswordState.password2InputField.value
            // An empty field ends the call before the button's loading flag is raised, so no
            // spinner is left on screen.
            if (password.isEmpty()) {
                return
            }
            if (password2.isEmpty()) {
                return
            }
            // Takes the first action of the reset step whatever its type, unlike the other
            // handlers, which filter for Action.Form.
            val form = _multiFactorSteps?.resetPasswordStep?.actions?.firstOrNull()
            if (form != null) {
                // The loading flag is set before submitting here, the reverse of the OTP and
                // forgot-password handlers; either way both happen in the same call.
                _viewState.update { state ->
                    state.copy(
                        resetPasswordState = state.resetPasswordState.copy(
                            resetButton = state.resetPasswordState.resetButton.copy(
                                isLoading = true,
                            ),
                        ),
                    )
                }
                // The form is sent with the keys "password" and "password2"; this screen does not
                // store a success result, since success arrives through the problem stream.
                submitForm(form.model, mapOf("password" to password, "password2" to password2))
            }
        }
    }

    /**
     * Sends the forgot-password form, but only while the cached current step is the
     * forgot-password step and it has a Form action.
     */
    private fun onResetPasswordClicked() {
        val currentStep = _multiFactorSteps?.currentStep
        if (currentStep != null && currentStep == _multiFactorSteps?.forgotPasswordStep) {
            // Only the first Form action is used; any other action types on the step are skipped.
            val form = currentStep.actions.filterIsInstance<Action.Form>().firstOrNull()
            if (form != null) {
                val email = _viewState.value.forgotPasswordState.emailInputField.value
                // The email field's current text is sent as "userName" without a further check
                // here; the send button's enabled flag is the only gate against an empty value.
                submitForm(form.model, mapOf("userName" to email))
                _viewState.update { state ->
                    state.copy(
                        forgotPasswordState = state.forgotPasswordState.copy(
                            sendCodeButton = state.forgotPasswordState.sendCodeButton.copy(
                                isLoading = true,
                            ),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Handles edits to the confirmation field. The button is enabled only when this value passes
     * the validator and equals the first field. For example, with "Abc" in the first field, typing
     * "Abc" enables the button only if the validator accepts "Abc", while a different value that
     * the validator accepts shows the mismatch error.
     */
    private fun onResetPasswordField2Changed(password: String) {
        _viewState.update { state ->
            val resetPasswordState = state.resetPasswordState
            val validator = validatePassword(password)
            // When the two fields match, checking the validator on the confirmation value is the
            // same as checking the password itself.
            val matches = resetPasswordState.passwordInputField.value == password
            // The mismatch error waits until the typed value is itself valid, so a half-typed
            // confirmation does not flash an error.
            val showMismatch = validator.isValid && !matches
            val password2InputField = resetPasswordState.password2InputField
            state.copy(
                resetPasswordState = resetPasswordState.copy(
                    password2InputField = password2InputField.copy(
                        value = password,
                        supportingText = TextData(if (showMismatch) R.string.y_create_account_password_not_match else null),
                        isError = showMismatch,
                    ),
                    resetButton = resetPasswordState.resetButton.copy(
                        isEnabled = validator.isValid && matches,
                    ),
                ),
            )
        }
    }

    /**
     * Handles edits to the first password field. It rebuilds the per-rule flags for the checklist
     * and re-evaluates the button against the current confirmation value. It also clears any
     * mismatch error on the confirmation field, which returns only after that field is edited
     * again.
     */
    private fun onResetPasswordFieldChanged(password: String) {
        _viewState.update { state ->
            val validator = validatePassword(password)
            // Positional order matters. The first flag reflects non-emptiness, not a validator
            // rule, and is also the flag that focusing the confirmation field resets to false.
            val fields = ValidPasswordFields(
                password.isNotEmpty(),
                validator.isLengthValid,
                validator.isUpperCaseValid,
                validator.isLowerCaseValid,
                validator.isDigitValid,
                validator.isSpecialValid,
            )
            // For example, with confirmation "x" and the first field changed to "x", matches
            // becomes true, but the button still needs validator.isValid for "x".
            val matches = state.resetPasswordState.password2InputField.value == password
            val resetPasswordState = state.resetPasswordState
            state.copy(
                resetPasswordState = resetPasswordState.copy(
                    passwordInputField = resetPasswordState.passwordInputField.copy(
                        value = password,
                        supportingText = TextData(),
                    ),
                    password2InputField = resetPasswordState.password2InputField.copy(
                        supportingText = TextData(),
                        isError = false,
                    ),
                    validPasswordFields = fields,
                    resetButton = resetPasswordState.resetButton.copy(
                        isEnabled = validator.isValid && matches,
                    ),
                ),
            )
        }
    }

    /**
     * Submits the option whose radio row is selected. The row index is mapped back to the cached
     * picker step's options.
     */
    private fun onSendCodeClicked() {
        // This is -1 when no row is selected, which fails the indices check below, so nothing is
        // sent.
        val selectedIndex = _viewState.value.pickerState.options.indexOfFirst { option ->
            option.leftRadioItem?.selected == true
        }
        // Rebuilt from the cached picker step with the same selector flattening that selectStep
        // used. Options without a title literal are dropped, mirroring the title filter that was
        // applied when the rows were built.
        val options = _multiFactorSteps?.pickerStep?.actions
            ?.asSequence()
            ?.filterIsInstance<Action.Selector>()
            ?.map { selector -> selector.model.options }
            ?.flatMap { it }
            ?.filter { option -> option.title?.literal != null }
            ?.toList()
            ?: emptyList()
        // Guards both the -1 case and a row index past the end of the rebuilt list.
        if (selectedIndex in options.indices) {
            val action = options[selectedIndex]
            // Only Form options are submitted, and with no field values; any other option type is
            // ignored silently.
            if (action is Action.Form) {
                submitForm(action.model)
            }
        }
    }

    /**
     * Called first in each step branch of selectStep, so the screen name and currentStep switch
     * before that step's inputs are reset.
     */
    private fun onStepChanged(step: Step) {
        setScreenName(mapper.getScreenName(step))
        _viewState.update { state ->
            state.copy(currentStep = step)
        }
    }

    /**
     * Sends the typed code as "otp" with the current step's first Form action. It only acts when
     * the cached current step is the SMS or the email OTP step; any other step, or a step without
     * a Form, is ignored.
     */
    private fun onVerifyCodeClicked() {
        val currentStep = _multiFactorSteps?.currentStep
        if (currentStep != null) {
            // SMS is tested before email, so if both cached steps were equal to the current one,
            // only the SMS branch would run.
            when (currentStep) {
                _multiFactorSteps?.smsOtpStep -> {
                    val form = currentStep.actions.filterIsInstance<Action.Form>().firstOrNull()
                    if (form != null) {
                        val code = _viewState.value.smsOtpState.codeInputField.value
                        submitForm(form.model, mapOf("otp" to code))
                        // The spinner is cleared again by handleProblemRepresentation on failure;
                        // on success the flow leaves through the token stream or a new step.
                        _viewState.update { state ->
                            state.copy(
                                smsOtpState = state.smsOtpState.copy(
                                    verifyCodeButton = state.smsOtpState.verifyCodeButton.copy(
                                        isLoading = true,
                                    ),
                                ),
                            )
                        }
                    }
                }

                // Reads the email OTP field's value, so the code typed into the SMS field never
                // goes to this form.
                _multiFactorSteps?.emailOtpStep -> {
                    val form = currentStep.actions.filterIsInstance<Action.Form>().firstOrNull()
                    if (form != null) {
                        val code = _viewState.value.emailOtpState.codeInputField.value
                        submitForm(form.model, mapOf("otp" to code))
                        _viewState.update { state ->
                            state.copy(
                                emailOtpState = state.emailOtpState.copy(
                                    verifyCodeButton = state.emailOtpState.verifyCodeButton.copy(
                                        isLoading = true,
                                    ),
                                ),
                            )
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Maps the cached current step to a screen Step by equality with each known step. A null
     * current step changes nothing, and an unmatched one is only logged. Each supported branch
     * switches the step and then clears that step's input.
     */
    private fun selectStep(multiFactorSteps: MultiFactorSteps) {
        val currentStep = multiFactorSteps.currentStep
        // No branch resets the loading flag; the step subscriber does that after this returns.
        if (currentStep != null) {
            when (currentStep) {
                multiFactorSteps.smsOtpStep -> {
                    // Runs before the destination is read, so the screen switches even when the
                    // message has no text.
                    onStepChanged(Step.SMS_OTP)
                    // The destination is the last word of the first message
                    val destination = currentStep.messages.firstOrNull()?.text?.literal
                        ?.substringAfterLast(" ")
                        ?.toHiddenMsisdnFormat()
                    // If the text has no space, substringAfterLast returns the whole text. No
                    // message or literal gives a null destination, which the mapper also receives
                    // in init.
                    _viewState.update { state ->
                        state.copy(
                            smsOtpState = state.smsOtpState.copy(
                                description = mapper.getSmsOtpStateDescription(destination, _entry),
                                codeInputField = state.smsOtpState.codeInputField.copy(
                                    value = "",
                                ),
                            ),
                        )
                    }
                }

                // Same destination extraction and masking as the SMS branch, applied to the first
                // message of the email step.
                multiFactorSteps.emailOtpStep -> {
                    onStepChanged(Step.EMAIL_OTP)
                    val destination = currentStep.messages.firstOrNull()?.text?.literal
                        ?.substringAfterLast(" ")
                        ?.toHiddenMsisdnFormat()
                    _viewState.update { state ->
                        state.copy(
                            emailOtpState = state.emailOtpState.copy(
                                description = mapper.getEmailOtpStateDescription(destination, _entry),
                                codeInputField = state.emailOtpState.codeInputField.copy(
                                    value = "",
                                ),
                            ),
                        )
                    }
                }

                // The flattened option chain is a lazy Sequence and is walked twice, once by the
                // loop and once to build rows; each walk re-reads the step's actions.
                multiFactorSteps.pickerStep -> {
                    val options = currentStep.actions
                        .asSequence()
                        .filterIsInstance<Action.Selector>()
                        .map { selector -> selector.model.options }
                        .flatMap { it }
                    // A password-updated result can arrive as a picker step. That option is
                    // matched before the picker is shown, so the step is never switched and its
                    // list is never built.
                    for (option in options) {
                        // Compared against the exact English literal; any other wording falls
                        // through to an ordinary picker.
                        if (option.title?.literal == "Password updated successfully") {
                            postEvent(UiEvent.Navigate(Navigation.PasswordResetSuccessfully))
                            return
                        }
                    }
                    onStepChanged(Step.PICKER_STEP)
                    // Options whose title literal or masked title is null are skipped, so row
                    // positions count only the titled options. The first remaining row starts
                    // selected, so sending without touching the list uses that first option.
                    val items = options
                        .mapNotNull { option -> option.title?.literal?.toHiddenMsisdnFormat() }
                        .mapIndexed { index, title ->
                            Block.ListItem(
                                leftRadioItem = Block.RadioItem(
                                    selected = index == 0,
                                    clickAction = AnyClickAction,
                                ),
                                header = title,
                                clickAction = AnyClickAction,
                            )
                        }
                        .toList()
                    // Replaces the rows wholesale, so a selection made on an earlier picker step
                    // is not carried over.
                    _viewState.update { state ->
                        state.copy(
                            pickerState = state.pickerState.copy(
                                options = items,
                            ),
                        )
                    }
                }

                // Only the email text is cleared; the field's error flags and the send button's
                // state are left as they were.
                multiFactorSteps.forgotPasswordStep -> {
                    onStepChanged(Step.FORGOT_PASSWORD)
                    _viewState.update { state ->
                        val forgotPasswordState = state.forgotPasswordState
                        state.copy(
                            forgotPasswordState = forgotPasswordState.copy(
                                emailInputField = forgotPasswordState.emailInputField.copy(
                                    value = "",
                                ),
                            ),
                        )
                    }
                }

                // Both password fields are emptied; the rule flags and the reset button keep
                // whatever state they last had.
                multiFactorSteps.resetPasswordStep -> {
                    onStepChanged(Step.RESET_PASSWORD)
                    _viewState.update { state ->
                        val resetPasswordState = state.resetPasswordState
                        state.copy(
                            resetPasswordState = resetPasswordState.copy(
                                passwordInputField = resetPasswordState.passwordInputField.copy(
                                    value = "",
                                ),
                                password2InputField = resetPasswordState.password2InputField.copy(
                                    value = "",
                                ),
                            ),
                        )
                    }
                }

                else -> {
                    // The early return leaves currentStep and the screen name from the previous
                    // step.
                    Timber.w("Unsupported step")
                    return
                }
            }
        }
    }

    /**
     * StateFlow ignores a new value equal to the current one, so resetting to Event.None is what
     * lets an identical snackbar or event later register as a change again.
     */
    override fun onEventConsumed() {
        _viewState.update { state ->
            state.copy(event = Event.None)
        }
    }

    /**
     * Closing the session-expired sheet navigates to SessionLost and leaves the sheet in the
     * state; any other sheet is simply dismissed.
     */
    override fun onCloseSheet() {
        // Reads the current value directly, so the decision uses the sheet shown at the moment the
        // close arrives.
        if (_viewState.value.sheet == Sheet.SessionExpired) {
            postEvent(UiEvent.Navigate(Navigation.SessionLost))
        } else {
            _viewState.update { state -> state.copy(sheet = Sheet.None) }
        }
    }

    /**
     * Marks only the row at index as selected and clears all others. An out-of-range index clears
     * every row, and onSendCodeClicked then finds no selection. Rows without a radio item keep a
     * null one.
     */
    override fun onOptionSelected(index: Int) {
        _viewState.update { state ->
            state.copy(
                pickerState = state.pickerState.copy(
                    options = state.pickerState.options.mapIndexed { iterationIndex, option ->
                        option.copy(
                            leftRadioItem = option.leftRadioItem?.copy(
                                selected = index == iterationIndex,
                            ),
                        )
                    },
                ),
            )
        }
    }
}

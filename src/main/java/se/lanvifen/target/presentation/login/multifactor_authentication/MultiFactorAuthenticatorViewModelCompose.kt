/*
 * Implements IMultiFactorAuthenticatorViewModel with one fixed ViewState, so the multi-factor
 * login screens can be rendered without any backing logic. The constructor's step argument sets
 * currentStep. The init block fills the SMS code, email code, option picker, forgot-password and
 * reset-password sub-states once, into a private MutableStateFlow that viewState exposes
 * read-only. Nothing writes to that flow afterwards, so every collector sees the same value.
 * Events, top bar actions and screen name are rebuilt on each read and never change.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication

import android.content.Context
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.material3.MaterialTheme
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.components.password.ValidPasswordFields
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.EmailOtpState
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.Event
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.ForgotPasswordState
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.PickerState
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.ResetPasswordState
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.SmsOtpState
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.Step
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.ViewState

// Static sample state; all handlers are no-ops.
class MultiFactorAuthenticatorViewModelCompose(
    context: Context,
    currentStep: Step = Step.SMS_OTP,
) : IMultiFactorAuthenticatorViewModel {
    /**
     * Each read builds a new MutableSharedFlow with default settings, so there is no replay.
     * Nothing in this class emits into it, so a collector never receives an event, whichever
     * instance it got.
     */
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()

    /**
     * A fresh State holding a default TopBarActions is created on every read. The property exposes
     * read-only State, so callers cannot change what later reads return.
     */
    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())
    /**
     * Also rebuilt on each read, and it always holds the same fixed literal, so screen tracking
     * elsewhere sees a constant name.
     */
    override val screenName: State<String>
        get() = mutableStateOf("MultiFactorAuthenticator")
    /**
     * Starts from the ViewState() defaults. It must be declared above init because Kotlin runs
     * property initializers and init blocks top to bottom; moved below, the update in init would
     * run against a field that is not yet set.
     */
    private val _viewState = MutableStateFlow(ViewState())

    /**
     * Runs once per instance. After it the state never changes, since none of the handlers below
     * calls update.
     */
    init {
        // update applies the lambda to the current value as a compare-and-set loop. Here the
        // current value is the fresh ViewState(), so the result is simply the copy below.
        _viewState.update {
            // copy keeps any ViewState field not named here at its default. Every input field has
            // an empty value and an empty onValueChange, so typed text is dropped and the fields
            // stay empty. The OTP fields use a number keyboard with a Go action, the email field
            // an email keyboard, and the two password fields Next then Done. In the picker,
            // mapIndexed marks a radio selected only when index == 0: of the three literals, index
            // 0 gets selected = true and indexes 1 and 2 get false. ValidPasswordFields receives
            // only isLowerCaseValid = true; its other flags keep their defaults.
            it.copy(
                isLoading = false,
                currentStep = currentStep,
                smsOtpState =
                SmsOtpState(
                    description = TextData(R.string.login_account_mfa_otp_msisdn_info, "XXX XXX XX 23"),
                    codeInputField =
                    TextInputModel(
                        label = TextData(R.string.generic_otp),
                        placeholder = TextData(R.string.generic_placeholder_otp),
                        value = "",
                        enabled = true,
                        isPassword = false,
                        supportingText = TextData(),
                        keyboardOptions =
                        KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Go,
                        ),
                        isError = false,
                        keyboardActions = KeyboardActions(onGo = {}),
                        onValueChange = {},
                    ),
                    resendButton =
                    ButtonModel(
                        text = TextData(R.string.login_account_mfa_otp_resend_button),
                        size = ButtonModel.Size.Small,
                        onClick = {},
                    ),
                    verifyCodeButton =
                    ButtonModel(
                        text = TextData(R.string.login_account_mfa_otp_verify_button),
                        size = ButtonModel.Size.Large,
                        onClick = {},
                    ),
                ),
                emailOtpState =
                EmailOtpState(
                    description = TextData(R.string.login_account_mfa_otp_email_info, "user@mail.example"),
                    codeInputField =
                    TextInputModel(
                        label = TextData(R.string.generic_otp),
                        placeholder = TextData(R.string.generic_placeholder_otp),
                        value = "",
                        enabled = true,
                        isPassword = false,
                        supportingText = TextData(),
                        keyboardOptions =
                        KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Go,
                        ),
                        isError = false,
                        keyboardActions = KeyboardActions(onGo = {}),
                        onValueChange = {},
                    ),
                    openMailButton =
                    ButtonModel(
                        text = TextData(R.string.login_account_mfa_otp_open_mail),
                        rightIcon = Icons.ArrowSquare.update { MaterialTheme.colorScheme.primary },
                        onClick = {},
                    ),
                    resendButton =
                    ButtonModel(
                        text = TextData(R.string.login_account_mfa_otp_resend_button),
                        size = ButtonModel.Size.Small,
                        onClick = {},
                    ),
                    verifyCodeButton =
                    ButtonModel(
                        text = TextData(R.string.login_account_mfa_otp_verify_button),
                        size = ButtonModel.Size.Large,
                        onClick = {},
                    ),
                ),
                pickerState =
                PickerState(
                    description = TextData(R.string.login_account_mfa_options_info),
                    options =
                    listOf(
                        "XXX XXX XX 67",
                        "XXX XXX XX 09",
                        "XXX XXX XX 31",
                    ).mapIndexed { index, message ->
                        Block.ListItem(
                            leftRadioItem =
                            Block.RadioItem(
                                selected = index == 0,
                                clickAction = AnyClickAction,
                            ),
                            header = message,
                            clickAction = AnyClickAction,
                        )
                    },
                    sendCodeButton =
                    ButtonModel(
                        text = TextData(R.string.y_generic_send_otp),
                        onClick = {},
                    ),
                ),
                forgotPasswordState =
                ForgotPasswordState(
                    description = TextData(R.string.login_account_mfa_forgot_password_info),
                    emailInputField =
                    TextInputModel(
                        label = TextData(R.string.login_option_emailauthenticator),
                        value = "",
                        enabled = true,
                        isPassword = false,
                        supportingText = TextData(),
                        keyboardOptions =
                        KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Go,
                        ),
                        isError = false,
                        keyboardActions = KeyboardActions(onGo = {}),
                        onValueChange = {},
                    ),
                    sendCodeButton =
                    ButtonModel(
                        text = TextData(R.string.login_account_mfa_forgot_password_button),
                        onClick = {},
                    ),
                ),
                resetPasswordState =
                ResetPasswordState(
                    description = TextData(R.string.login_account_mfa_reset_password_info),
                    validPasswordFields = ValidPasswordFields(isLowerCaseValid = true),
                    passwordInputField =
                    TextInputModel(
                        label = TextData(R.string.generic_password),
                        placeholder = TextData(R.string.generic_placeholder_required),
                        value = "",
                        enabled = true,
                        isPassword = true,
                        supportingText = TextData(),
                        keyboardOptions =
                        KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Next,
                        ),
                        isError = false,
                        onValueChange = {},
                    ),
                    password2InputField =
                    TextInputModel(
                        label = TextData(R.string.login_account_mfa_reset_password_confirm),
                        value = "",
                        enabled = true,
                        isPassword = true,
                        supportingText = TextData(),
                        keyboardOptions =
                        KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Done,
                        ),
                        keyboardActions = KeyboardActions(onDone = {}),
                        isError = false,
                        onFocusChanged = {},
                        onValueChange = {},
                    ),
                    resetButton =
                    ButtonModel(
                        text = TextData(R.string.login_account_mfa_reset_password_button),
                        onClick = {},
                    ),
                ),
            )
        }
    }

    /**
     * asStateFlow wraps the same backing flow read-only on each access, so all readers share the
     * value written in init and cannot write to it themselves.
     */
    override val viewState: StateFlow<ViewState>
        get() = _viewState.asStateFlow()

    /**
     * This and the lifecycle callbacks through onStop do nothing, so resuming, pausing, starting
     * or stopping never reloads or alters the state. The current step therefore stays whatever the
     * constructor received.
     */
    override fun onResume() {}

    override fun onPause() {}

    override fun onStart() {}

    override fun onStop() {}

    /**
     * Closing a sheet changes nothing. currentStep and every sub-state keep their init values.
     */
    override fun onCloseSheet() {}

    /**
     * Consuming an event has no effect; since eventFlow never emits, there is never an event
     * waiting to be cleared.
     */
    override fun onEventConsumed() {}

    /**
     * The installation id is discarded, and no state depends on it, so the view state is identical
     * for any string passed, including an empty one.
     */
    override fun setInstallationId(installationId: String) {}

    /**
     * The dark mode flag is ignored too. Any theme difference must come from the composables
     * reading MaterialTheme, not from this state.
     */
    override fun setDarkMode(isDarkMode: Boolean) {}

    /**
     * This and the two tracking calls below send nothing and change no state, so calling them any
     * number of times, in any order, is harmless here.
     */
    override fun trackScreen() {}

    override fun trackWidgetInstalled() {}

    override fun trackAuthorized() {}

    /**
     * The index is ignored, so the picker selection stays on the first listed option whatever is
     * tapped. For example, onOptionSelected(2) leaves index 0 selected and indexes 1 and 2
     * unselected, and an out-of-range index such as -1 or 5 is equally ignored rather than
     * failing.
     */
    override fun onOptionSelected(index: Int) {}
}

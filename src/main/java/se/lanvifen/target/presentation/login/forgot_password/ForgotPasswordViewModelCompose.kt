/*
 * Supplies a fixed forgot-password state with no behavior. Init fills in the description, an email
 * field and a send button, but every callback is empty, so typing, clearing and clicking change
 * nothing. The lifecycle methods and onEventConsumed do nothing, and no code here emits on the
 * event flow, so the state never changes after init.
 */
package se.lanvifen.target.presentation.login.forgot_password

import android.content.Context
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel

class ForgotPasswordViewModelCompose(context: Context) : IForgotPasswordViewModel {
    private val _viewState = MutableStateFlow(
        IForgotPasswordViewModel.ViewState()
    )
    /**
     * The getter returns the mutable flow itself under the read-only type.
     */
    override val viewState: StateFlow<IForgotPasswordViewModel.ViewState>
        get() = _viewState

    /**
     * With default settings this shared flow has no replay and no buffer, so a collector would
     * receive only events emitted after it starts collecting, and this class emits none.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    override val eventFlow: SharedFlow<UiEvent>
        get() = _eventFlow

    init {
        _viewState.update {
            it.copy(forgotPasswordState = IForgotPasswordViewModel.ResetPasswordState(
                description = TextData(R.string.login_account_mfa_forgot_password_info),
                emailInputField = TextInputModel(
                    TextData(R.string.login_option_emailauthenticator),
                    value = "",
                    enabled = true,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Go
                    ),
                    isError = false,
                    onClearClicked = {},
                    onValueChange = {}
                ),
                sendCodeButton = ButtonModel(
                    TextData(R.string.login_account_mfa_forgot_password_button),
                    onClick = {}
                )
            ))
        }
    }

    override fun onStart() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStop() {}
    /**
     * Each read builds a new mutableStateOf, so a value written into one returned state is not
     * seen by the next read; the same holds for screenName.
     */
    override val topBarActions
        get() = mutableStateOf(TopBarActions())

    override val screenName
        get() = mutableStateOf("")

    override fun onEventConsumed() {}

}

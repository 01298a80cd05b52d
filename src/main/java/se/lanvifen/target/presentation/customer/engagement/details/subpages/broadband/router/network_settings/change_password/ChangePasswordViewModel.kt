/*
 * Reads the screen name, engagement id and MAC address from the saved-state handle and builds the
 * two password inputs and the save button once in init. Each keystroke replaces the edited field's
 * value and works out again whether saving is allowed, which needs both fields equal and
 * non-empty. Confirming, by the button or by the Go key on the second field, sends the password to
 * the router for 2.4 GHz and then 5 GHz. isLoading is on while that runs, and the result is either
 * a navigation event or an error sheet. onSheetDismissed clears that sheet.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.SavedStateHandle

import io.reactivex.rxjava3.core.Completable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.product_settings.Frequency
import se.lanvifen.target.domain.use_case.product_settings.UpdateRouterPasswordUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel

import timber.log.Timber
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.IChangePasswordViewModel.ViewState
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.IChangePasswordViewModel.Sheet
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.IChangePasswordViewModel.Navigation

/**
 * View model implementation for the Change Password screen.
 */
class ChangePasswordViewModel(
    savedStateHandle: SavedStateHandle,
    private val updateRouterPassword: UpdateRouterPasswordUseCase,
) : BaseViewModel(), IChangePasswordViewModel {

    /**
     * Falls back to an empty name when the argument is absent, so setScreenName always gets a
     * non-null value.
     */
    private val _screenName: String = savedStateHandle.get<String>("screenName") ?: ""
    /**
     * Both ids stay null when absent; onConfirmButtonClicked then returns without doing anything,
     * so no request and no error sheet appear.
     */
    private val _engagementId: String? = savedStateHandle.get<String>("engagementId")
    private val _macAddress: String? = savedStateHandle.get<String>("macAddress")

    private val _viewState = MutableStateFlow(ViewState())
    override val viewState: StateFlow<ViewState>
        get() = _viewState

    /**
     * The inputs are wired to the private change handlers here, and the button starts disabled
     * because both fields start empty.
     */
    init {
        setScreenName(_screenName)

        _viewState.update {
            it.copy(
                password1 = TextInputModel(
                    label = TextData(R.string.product_hardware_network_edit_password_new),
                    isPassword = true,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next,
                    ),
                    onClearClicked = { onPassword1Changed("") },
                    onValueChange = ::onPassword1Changed,
                ),
                password2 = TextInputModel(
                    label = TextData(R.string.product_hardware_network_edit_password_confirm),
                    isPassword = true,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Go,
                    ),
                    keyboardActions = KeyboardActions(
                        onGo = {
                            onConfirmButtonClicked()
                        },
                    ),
                    onClearClicked = { onPassword2Changed("") },
                    onValueChange = ::onPassword2Changed,
                ),
                confirmButton = ButtonModel(
                    text = TextData(R.string.generic_action_save),
                    isEnabled = false,
                    onClick = ::onConfirmButtonClicked,
                ),
            )
        }
    }

    override fun onSheetDismissed() {
        _viewState.update {
            it.copy(
                sheet = Sheet.None
            )
        }
    }

    /**
     * Compares the new text with the other field's current value. If password2 is "abc", typing
     * "abc" here enables saving, while "ab" or clearing to "" disables it.
     */
    private fun onPassword1Changed(newValue: String) {
        _viewState.update {
            it.copy(
                password1 = it.password1.copy(value = newValue),
                confirmButton = it.confirmButton.copy(
                    isEnabled = newValue == it.password2.value &&
                        newValue.isNotEmpty(),
                ),
            )
        }
    }

    /**
     * Mirrors onPassword1Changed, so either field can be typed last and the button still ends up
     * in the right state.
     */
    private fun onPassword2Changed(newValue: String) {
        _viewState.update {
            it.copy(
                password2 = it.password2.copy(value = newValue),
                confirmButton = it.confirmButton.copy(
                    isEnabled = newValue == it.password1.value &&
                        newValue.isNotEmpty(),
                ),
            )
        }
    }

    /**
     * Called both by the button and by the Go action, so it checks the enabled flag itself rather
     * than relying on the button being disabled.
     */
    private fun onConfirmButtonClicked() {
        val shouldDisableCta = _viewState.value.isLoading ||
            _viewState.value.confirmButton.loading ||
            !_viewState.value.confirmButton.isEnabled
        // Stops a second submit while a request is running, and stops a submit from the keyboard
        // when the fields differ or are empty.
        if (shouldDisableCta) return

        val engagementId = _engagementId ?: return
        val macAddress = _macAddress ?: return
        // Only password1 is sent; it equals password2 because the enabled check passed.
        // concatArray subscribes to the 5 GHz update only after the 2.4 GHz one completes. If the
        // first fails, the second never runs and the error handler gets that failure.
        val password = _viewState.value.password1.value

        // The password is set on both the 2.4 GHz and the 5 GHz network
        addDisposable(
            Completable.concatArray(
                updateRouterPassword(
                    engagementId,
                    macAddress,
                    Frequency.GHz24,
                    password,
                ),
                updateRouterPassword(
                    engagementId,
                    macAddress,
                    Frequency.GHz5,
                    password,
                ),
            )
                .doOnSubscribe {
                    // Setting isLoading at subscribe time makes the guard above block repeat taps
                    // for the whole sequence.
                    _viewState.update {
                        it.copy(isLoading = true)
                    }
                }
                .doFinally {
                    // doFinally runs after success, error or disposal, so the loading flag cannot
                    // stay set.
                    _viewState.update {
                        it.copy(isLoading = false)
                    }
                }
                .subscribe(
                    {
                        Timber.i("Password changed")

                        // Navigation goes through the event flow rather than the view state, so it
                        // is handled once.
                        postEvent(
                            UiEvent.Navigate(
                                Navigation.Success,
                            ),
                        )
                    },
                    { error ->
                        Timber.e(error, "Failed to update router password")

                        // The field values are kept, so the user can retry after onSheetDismissed
                        // clears this sheet.
                        _viewState.update {
                            it.copy(
                                sheet = Sheet.Error(
                                    R.string.error_generic_with_retry,
                                ),
                            )
                        }
                    },
                ),
        )
    }
}

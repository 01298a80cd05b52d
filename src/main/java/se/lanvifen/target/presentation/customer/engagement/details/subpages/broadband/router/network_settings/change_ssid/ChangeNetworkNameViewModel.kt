/*
 * Lets the user rename the router's Wi-Fi network. The screen name, engagement id, MAC address and
 * current SSID are read once from the saved state, and the current SSID seeds a text input and a
 * save button in a single StateFlow. Each edit goes through onSsidChanged, which stores the text
 * and turns the button on or off. Confirming sends the new name for the 2.4 GHz and 5 GHz
 * frequencies as one merged Completable, with the loading flag held for its duration. Success
 * posts a navigation event; failure sets an error sheet, which onSheetDismissed clears.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.lifecycle.SavedStateHandle
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.product_settings.Frequency
import se.lanvifen.target.domain.use_case.product_settings.UpdateRouterSsidUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import timber.log.Timber

class ChangeNetworkNameViewModel(
    savedStateHandle: SavedStateHandle,
    private val updateRouterSsid: UpdateRouterSsidUseCase,
) : BaseViewModel(), IChangeNetworkNameViewModel {

    /**
     * A missing screen name becomes an empty string. The other keys stay nullable.
     */
    private val _screenName = savedStateHandle.get<String>("screenName").orEmpty()
    /**
     * If the engagement id or MAC address is absent, onConfirmButtonClicked returns without
     * sending anything.
     */
    private val _engagementId = savedStateHandle.get<String>("engagementId")
    private val _macAddress = savedStateHandle.get<String>("macAddress")
    /**
     * This is the name as it was on entry. onSsidChanged compares against it, so the save button
     * enables only for a real change.
     */
    private val _ssid = savedStateHandle.get<String>("ssidName")

    /**
     * The button starts disabled, so saving needs at least one edit. The keyboard Go action and
     * the clear icon go through the same methods as the button and the text field.
     */
    private val _viewState = MutableStateFlow(
        IChangeNetworkNameViewModel.ViewState(
            ssid = TextInputModel(
                label = TextData(R.string.product_hardware_network_edit_name_title),
                value = _ssid.orEmpty(),
                isPassword = false,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Go
                ),
                keyboardActions = KeyboardActions(onGo = { onConfirmButtonClicked() }),
                onClearClicked = { onSsidChanged("") },
                onValueChange = ::onSsidChanged,
            ),
            confirmButton = ButtonModel(
                text = TextData(R.string.generic_action_save),
                isEnabled = false,
                onClick = ::onConfirmButtonClicked
            )
        )
    )
    override val viewState: StateFlow<IChangeNetworkNameViewModel.ViewState>
        get() = _viewState

    init {
        setScreenName(_screenName)
    }


    // region -----------------------------------
    // EVENTS

    fun onConfirmButtonClicked() {
        // The keyboard Go action bypasses the button's enabled flag, so the checks are repeated
        // here. isLoading, set on subscribe, also blocks a second submit while a request runs.
        val state = _viewState.value
        if (state.isLoading || state.confirmButton.loading || !state.confirmButton.isEnabled) return

        val engagementId = _engagementId ?: return
        val macAddress = _macAddress ?: return

        // The text is captured at click time, so both frequencies get the same name even if the
        // user keeps typing.
        val newName = state.ssid.value
        // mergeArray completes only after both updates complete. It reports one error if either
        // fails, so a partial success still shows the error sheet.
        addDisposable(
            Completable
                .mergeArray(
                    updateRouterSsid(engagementId, macAddress, Frequency.GHz24, newName),
                    updateRouterSsid(engagementId, macAddress, Frequency.GHz5, newName)
                )
                .doOnSubscribe { _viewState.update { currentState -> currentState.copy(isLoading = true) } }
                .doFinally { _viewState.update { currentState -> currentState.copy(isLoading = false) } }
                .subscribe(
                    {
                        // Navigation happens only after both frequencies have been updated.
                        Timber.i("SSID changed")
                        postEvent(UiEvent.Navigate(IChangeNetworkNameViewModel.Navigation.Success))
                    },
                    {
                        // doFinally has already cleared isLoading, and the button stays enabled,
                        // so the user can retry from the same input.
                        Timber.e(it, "Failed to update router ssid")
                        _viewState.update { currentState ->
                            currentState.copy(
                                sheet = IChangeNetworkNameViewModel.Sheet.Error(R.string.error_generic_with_retry)
                            )
                        }
                    }
                )
        )
    }

    // endregion

    // region -----------------------------------
    // INTERNAL

    private fun onSsidChanged(value: String) {
        // Example with the original name "Home": "Home2" enables the button, "Home" disables it,
        // and "" disables it. If the original was null, any non-empty text enables it.
        _viewState.update {
            it.copy(
                ssid = it.ssid.copy(value = value),
                confirmButton = it.confirmButton.copy(isEnabled = _ssid != value && value.isNotEmpty())
            )
        }
    }

    // endregion

    // region -----------------------------------
    // SHEET

    override fun onSheetDismissed() {
        // Resetting to None hides the sheet. It does not resend anything.
        _viewState.update { it.copy(sheet = IChangeNetworkNameViewModel.Sheet.None) }
    }

    // endregion

}

/*
 * Drives the router factory-reset screen. It reads the screen name, engagement id and MAC address
 * from the saved state and publishes one ViewState flow for the UI to render. Pressing the reset
 * button opens a confirm dialog. Confirming runs the reset use case, which marks the button as
 * loading, then either navigates with Navigation.Success or shows an error sheet. Every handler
 * changes state through _viewState.update, which copies the current ViewState and replaces it.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset

import androidx.lifecycle.SavedStateHandle
import timber.log.Timber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.R
import se.lanvifen.target.domain.use_case.product_settings.ResetRouterUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.refactor.defaultSchedulers
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.IFactoryResetViewModel.ViewState
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.IFactoryResetViewModel.Message
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.IFactoryResetViewModel.Sheet
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.IFactoryResetViewModel.Navigation

class FactoryResetViewModel(
    savedStateHandle: SavedStateHandle,
    private val resetRouter: ResetRouterUseCase
) : BaseViewModel(), IFactoryResetViewModel {

    /**
     * A missing screen name falls back to an empty string, while the two ids below stay nullable
     * and are checked before any reset starts.
     */
    private val _screenName: String = savedStateHandle.get<String>("screenName") ?: ""
    private val _engagementId: String? = savedStateHandle.get<String>("engagementId")
    private val _macAddress: String? = savedStateHandle.get<String>("macAddress")

    private val _viewState = MutableStateFlow(ViewState())

    override val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    init {
        setScreenName(_screenName)
        // The default button has no action; wire it to the reset flow
        _viewState.update {
            it.copy(
                buttonModel = ButtonModel(
                    text = TextData(R.string.product_hardware_router_reset_button),
                    onClick = ::onResetButtonClicked
                )
            )
        }
    }

    private fun onResetButtonClicked() {
        // The dialog opens only when no reset is running and no other message is showing, so
        // repeated taps neither stack dialogs nor start a second reset.
        if (!_viewState.value.buttonModel.loading && _viewState.value.message == Message.None) {
            _viewState.update {
                it.copy(
                    message = Message.ConfirmDialog(
                        DialogModel.confirmDismissDialog(
                            title = TextData(R.string.product_hardware_router_reset_alert_title),
                            message = TextData(R.string.product_hardware_router_reset_alert_info),
                            confirmText = TextData(R.string.product_hardware_router_reset_alert_button),
                            dismissText = TextData(R.string.generic_action_cancel),
                            onDismiss = ::onAlertDismissed,
                            onOnConfirm = ::onConfirmClicked
                        )
                    )
                )
            }
        }
    }

    /**
     * Cancelling only clears the dialog and leaves the button and sheet as they were.
     */
    private fun onAlertDismissed() {
        _viewState.update {
            it.copy(message = Message.None)
        }
    }

    private fun onConfirmClicked() {
        // If either id is missing from the saved state, confirming does nothing, and the dialog
        // stays in the state because message is not cleared here.
        if (!_viewState.value.buttonModel.loading && _engagementId != null && _macAddress != null) {
            addDisposable(
                resetRouter(_engagementId, _macAddress).defaultSchedulers()
                    .doOnSubscribe {
                        // Clearing the message closes the dialog as the request starts. The
                        // loading flag then stops another reset from starting.
                        _viewState.update {
                            it.copy(
                                message = Message.None,
                                buttonModel = it.buttonModel.copy(isLoading = true)
                            )
                        }
                    }
                    .doFinally {
                        // doFinally runs after both success and error, so the loading flag is
                        // reset whenever the call ends.
                        _viewState.update {
                            it.copy(
                                message = Message.None,
                                buttonModel = it.buttonModel.copy(isLoading = false)
                            )
                        }
                    }
                    .subscribe(
                        { postEvent(UiEvent.Navigate(Navigation.Success)) },
                        {
                            // On failure the error is logged and the generic retry sheet is shown
                            // until onSheetDismissed clears it.
                            Timber.e(it, "Failed to factory reset router")
                            _viewState.update { state ->
                                state.copy(sheet = Sheet.Error(R.string.error_generic_with_retry))
                            }
                        }
                    )
            )
        }
    }

    /**
     * Resets only the sheet, leaving the dialog and button state unchanged.
     */
    override fun onSheetDismissed() {
        _viewState.update { it.copy(sheet = Sheet.None) }
    }
}

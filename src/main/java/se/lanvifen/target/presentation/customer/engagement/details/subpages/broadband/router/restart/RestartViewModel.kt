/*
 * Runs the router restart screen. Clicking the restart button opens a confirm dialog, and
 * confirming calls the reboot use case with the engagement id and MAC address taken from saved
 * state. While the request runs, the button shows loading. On success it posts a navigation event,
 * and on failure it opens an error sheet. Every state change copies the current ViewState and
 * retries compareAndSet until no other write has happened in between.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import androidx.lifecycle.SavedStateHandle
import se.lanvifen.target.R
import se.lanvifen.target.domain.use_case.product_settings.RebootRouterUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.refactor.defaultSchedulers

internal class RestartViewModel(
    savedStateHandle: SavedStateHandle,
    private val restartRouter: RebootRouterUseCase
) : BaseViewModel(), IRestartViewModel {

    private val _screenName = savedStateHandle.get<String>("screenName") ?: ""
    /**
     * Neither the engagement id nor the MAC address gets a default, so onConfirmClicked returns
     * without sending a request if either one is null.
     */
    private val _engagementId = savedStateHandle.get<String>("engagementId")
    private val _macAddress = savedStateHandle.get<String>("macAddress")

    private val _viewState: MutableStateFlow<IRestartViewModel.ViewState> = MutableStateFlow(IRestartViewModel.ViewState())
    override val viewState: StateFlow<IRestartViewModel.ViewState> = _viewState.asStateFlow()

    /**
     * Until this block runs, the ButtonModel in the state has no click handler; the block attaches
     * onResetButtonClicked to the restart button text.
     */
    init {
        setScreenName(_screenName)
        do {
            val value = _viewState.value
        } while (!_viewState.compareAndSet(
                value,
                value.copy(
                    buttonModel = ButtonModel(
                        text = TextData(R.string.product_hardware_router_restart_button),
                        onClick = ::onResetButtonClicked
                    )
                )
            )
        )
    }

    /**
     * Clears whatever sheet is showing, such as the error sheet set when the reboot fails.
     */
    override fun onSheetDismissed() {
        do {
            val value = _viewState.value
        } while (!_viewState.compareAndSet(value, value.copy(sheet = IRestartViewModel.Sheet.None)))
    }

    private fun onConfirmClicked() {
        val state = _viewState.value

        // This guard stops a second reboot request from starting while one is still running.
        if (state.buttonModel.isLoading) {
            return
        }

        // Loading is switched on at subscription and off again once the request finishes
        restartRouter(_engagementId ?: return, _macAddress ?: return).defaultSchedulers()
            .doOnSubscribe {
                // Clearing the message here also closes the confirm dialog as soon as the request
                // starts.
                do {
                    val value = _viewState.value
                } while (!_viewState.compareAndSet(
                        value,
                        value.copy(
                            message = IRestartViewModel.Message.None,
                            buttonModel = value.buttonModel.copy(isLoading = true)
                        )
                    )
                )
            }
            .doFinally {
                // doFinally runs after either success or error, so the button always leaves the
                // loading state.
                do {
                    val value = _viewState.value
                } while (!_viewState.compareAndSet(value, value.copy(buttonModel = value.buttonModel.copy(isLoading = false))))
            }
            .subscribe(
            {
                // Navigation goes out as a one-off event rather than through ViewState.
                postEvent(UiEvent.Navigate(IRestartViewModel.Navigation.Success))
            },
            {
                Timber.e(it, "Failed to reset router")
                // After a failure the button is usable again, so the user can retry from the same
                // screen.
                do {
                    val current = _viewState.value
                } while (!_viewState.compareAndSet(
                        current,
                        current.copy(sheet = IRestartViewModel.Sheet.Error(R.string.error_generic_with_retry))
                    )
                )
            }
        ).addToDisposable()
    }

    private fun onResetButtonClicked() {

        val state = _viewState.value

        // Clicks are ignored while a request is loading or a dialog is open; for example, with a
        // ConfirmDialog message set, this returns right away.
        if (state.buttonModel.isLoading || state.message != IRestartViewModel.Message.None) {
            return
        }

        // The dialog model is rebuilt on each retry of the loop, so it always pairs with the
        // latest snapshot.
        do {
            val value = _viewState.value
            val model = DialogModel.confirmDismissDialog(
                title = TextData(
                    R.string.product_hardware_router_restart_alert_title
                ),
                message = TextData(
                    R.string.product_hardware_router_restart_alert_info
                ),
                confirmText = TextData(
                    R.string.product_hardware_router_restart_alert_button
                ),
                dismissText = TextData(
                    R.string.generic_action_cancel
                ),
                onDismiss = ::onAlertDismissed,
                onOnConfirm = ::onConfirmClicked
            )
        } while (!_viewState.compareAndSet(value, value.copy(message = IRestartViewModel.Message.ConfirmDialog(model))))
    }

    /**
     * Resetting the message to None lets onResetButtonClicked open the dialog again.
     */
    private fun onAlertDismissed() {
        do {
            val value = _viewState.value
        } while (!_viewState.compareAndSet(
                value,
                value.copy(
                    message = IRestartViewModel.Message.None,
                )
            )
        )
    }

}

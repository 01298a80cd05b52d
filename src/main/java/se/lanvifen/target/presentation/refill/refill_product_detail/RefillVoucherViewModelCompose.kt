/*
 * Implements the voucher view model interface with fixed default values and handlers that do
 * nothing, so a screen can be built against it without saved state, use cases or network calls.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillVoucherViewModel.ViewState

class RefillVoucherViewModelCompose : IRefillVoucherViewModel {

    /**
     * Each read returns a new empty flow, so a collector never receives any event.
     */
    override val eventFlow: SharedFlow<UiEvent>
        get() = MutableSharedFlow()

    override val screenName: State<String>
        get() = mutableStateOf("")

    override val fullScreenLoaderVisible: State<Boolean>
        get() = mutableStateOf(false)

    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    private val _viewState = MutableStateFlow(ViewState())
    /**
     * Nothing updates _viewState, so viewState always stays at the default ViewState.
     */
    override val viewState: StateFlow<ViewState> = _viewState

    /**
     * Every callback below, including the screen's input and click handlers, returns without
     * changing any state.
     */
    override fun setInstallationId(installationId: String) {}
    override fun setDarkMode(isDarkMode: Boolean) {}
    override fun trackWidgetInstalled() {}
    override fun trackAuthorized() {}
    override fun trackScreen() {}

    override fun onCloseSheet(goBackToStart: Boolean) {}

    override fun onVoucherCodeChanged(value: String) {}

    override fun refillVouncherClicked() {}
}

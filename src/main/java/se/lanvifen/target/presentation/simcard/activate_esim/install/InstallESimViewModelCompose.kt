/*
 * Implements IInstallESimViewModel with a ViewState that never changes from its default and
 * methods that do nothing. The install screen can therefore be rendered without use cases, saved
 * state, analytics or navigation.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.install

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent

class InstallESimViewModelCompose : IInstallESimViewModel {
    /**
     * Nothing ever updates this, so viewState always emits the default ViewState.
     */
    private val _viewState = MutableStateFlow(IInstallESimViewModel.ViewState())
    override val viewState = _viewState.asStateFlow()

    /**
     * Each read of these three getters builds a new instance, so anything emitted or assigned
     * through one read is not seen by the next.
     */
    override val eventFlow
        get() = MutableSharedFlow<UiEvent>()

    override val topBarActions: MutableState<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    override val screenName: MutableState<String>
        get() = mutableStateOf("")

    /**
     * Every override from here on is empty: no callback changes state, posts an event or tracks
     * anything, and refresh also does nothing.
     */
    override fun setInstallationId(installationId: String) {
    }

    override fun trackWidgetInstalled() {
    }

    override fun trackAuthorized() {
    }

    override fun setDarkMode(isDarkMode: Boolean) {
    }

    override fun refresh() {
        // NO OP
    }

    override fun trackScreen() {
    }

    override fun trackSheetScreen(sheet: IInstallESimViewModel.Sheet) {
    }

    override fun doneClicked() {
    }

    override fun otherDeviceDoneClicked() {
    }

    override fun openGuideClicked() {
    }

    override fun closeErrorClicked() {
    }

    override fun onInstallClicked() {
    }

    override fun onSubscriptionResultError() {
    }

    override fun onSubscriptionResultResolvableError() {
    }

    override fun onSubscriptionInstalled() {
    }

    override fun onSheetDismissed() {
    }

    override fun onEventConsumed() {
    }

    override fun closeManualIntallClicked() {
    }

    override fun cancelLoadingClicked() {
    }

    override fun manualInstallClicked() {
    }
}

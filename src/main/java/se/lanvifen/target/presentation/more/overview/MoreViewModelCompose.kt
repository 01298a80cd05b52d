/*
 * Implements IMoreViewModel with fixed values and no behaviour. Every action, lifecycle and
 * tracking method has an empty body. viewState always holds a default ViewState because nothing
 * updates it.
 */
package se.lanvifen.target.presentation.more.overview

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent

class MoreViewModelCompose : IMoreViewModel {

    private val _viewState = MutableStateFlow(IMoreViewModel.ViewState())

    override val viewState: StateFlow<IMoreViewModel.ViewState> = _viewState.asStateFlow()

    /**
     * A new MutableSharedFlow is built on every access, so a value emitted into one instance never
     * reaches collectors of another.
     */
    override val eventFlow: MutableSharedFlow<UiEvent>
        get() = MutableSharedFlow()

    /**
     * Likewise, each read creates a fresh State holding the fixed text "More Screen".
     */
    override val screenName: State<String>
        get() = mutableStateOf("More Screen")

    /**
     * Each read returns a fresh State wrapping a default TopBarActions.
     */
    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    // region User actions

    override fun addProductClicked() {
    }

    override fun loginClicked() {
    }

    override fun profileClicked() {
    }

    override fun orderStatusClicked() {
    }

    override fun logoutClicked() {
    }

    override fun webShopClicked() {
    }

    override fun storeClicked() {
    }

    override fun helpClicked() {
    }

    override fun feedbackClicked() {
    }

    override fun aboutAppClicked() {
    }

    override fun developerSettingsClicked() {
    }

    override fun consentClicked() {
    }

    override fun confirmLogoutClicked() {
    }

    override fun cancelLogoutClicked() {
    }

    override fun onEventConsumed() {
    }

    override fun openHiddenScreen() {
    }

    override fun webViewClicked() {
    }

    // endregion

    // region Lifecycle

    override fun setInstallationId(installationId: String) {
    }

    override fun setDarkMode(isDarkMode: Boolean) {
    }

    override fun onResume() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onPause() {
    }

    // endregion

    // region Tracking

    override fun trackAuthorized() {
    }

    override fun trackWidgetInstalled() {
    }

    /**
     * Sends no screen view, unlike the tracking in MoreViewModel.
     */
    override fun trackScreen() {
    }

    override fun onViewPromotion(promotionName: String) {
    }

    override fun onSelectPromotion(promotionName: String) {
    }

    // endregion
}

/*
 * Implements IDuoViewModel with fixed, empty values and methods that do nothing, so it holds no
 * state and reacts to no lifecycle or analytics call. Each property getter builds a new object on
 * every read, so a value written through one read is not seen by the next.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.IDuoViewModel.Screen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.IDuoViewModel.ViewState

class DuoViewModelCompose : IDuoViewModel {

    override val screenName
        get() = mutableStateOf("")

    override val topBarActions
        get() = mutableStateOf(TopBarActions())

    /**
     * Always reports the Default screen with loading off and no sheet.
     */
    override val viewState: StateFlow<ViewState>
        get() = MutableStateFlow(ViewState(screen = Screen.Default))

    /**
     * A fresh flow per read, and nothing in this class ever emits to it.
     */
    override val eventFlow
        get() = MutableSharedFlow<UiEvent>()

    override fun onAssetIdChanged(assetId: String) {
    }

    override fun setInstallationId(installationId: String) {
    }

    override fun setDarkMode(isDarkMode: Boolean) {
    }

    override fun trackScreen() {
    }

    override fun trackAuthorized() {
    }

    override fun trackWidgetInstalled() {
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }
}

/*
 * Stands in for the real view model in composable previews: it returns fixed sample values, and
 * every callback does nothing.
 */
package se.lanvifen.target.presentation.about

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.BaseEvent

class AboutViewModelCompose : IAboutViewModel {
    /**
     * Each getter builds a new object on every access, so nothing is ever emitted, and a change
     * made through one read is not seen by another.
     */
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()
    override val viewState: StateFlow<IAboutViewModel.ViewState>
        get() = MutableStateFlow(
            IAboutViewModel.ViewState(
                appVersionName = "1.0.0",
                modelName = "Preview",
                osVersionName = "12.0",
                appIdName = "-",
                connectionName = "5G",
                loggingEnabled = false,
            ),
        )

    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())
    override val screenName: State<String>
        get() = mutableStateOf("")

    /**
     * The lifecycle, tracking and click callbacks are empty, so a preview causes no analytics,
     * navigation or state change.
     */
    override fun onStart() {}
    override fun onStop() {}
    override fun onResume() {}
    override fun onPause() {}

    override fun setInstallationId(installationId: String) {}
    override fun setDarkMode(isDarkMode: Boolean) {}

    override fun trackScreen() {}
    override fun trackWidgetInstalled() {}
    override fun trackAuthorized() {}

    override fun copyToClipboard(value: String) {}
    override fun onLoggingClicked() {}
    override fun onEventConsumed() {}
}

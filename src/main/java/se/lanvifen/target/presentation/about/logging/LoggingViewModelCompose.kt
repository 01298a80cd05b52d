/*
 * A do-nothing ILoggingViewModel. Every method returns Unit without side effects, and every
 * property getter builds a new default value each time it is read. As a result, nothing observed
 * through it ever changes.
 */
package se.lanvifen.target.presentation.about.logging

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.BaseEvent

class LoggingViewModelCompose : ILoggingViewModel {

    override fun clearLogClicked() = Unit

    override fun onEventConsumed() = Unit

    /**
     * A new flow is created on every access, so each collector only sees its own default ViewState
     * and never any update.
     */
    override val viewState: StateFlow<ILoggingViewModel.ViewState>
        get() = MutableStateFlow(ILoggingViewModel.ViewState()).asStateFlow()
    /**
     * Each read returns a different MutableSharedFlow, so an emission on one instance never
     * reaches collectors of another.
     */
    override val eventFlow: MutableSharedFlow<BaseEvent>
        get() = MutableSharedFlow<BaseEvent>()
    override val screenName: State<String>
        get() = mutableStateOf("")
    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    /**
     * Lifecycle callbacks, click handlers and the base hooks below are all ignored.
     */
    override fun onStart() = Unit
    override fun onResume() = Unit
    override fun onPause() = Unit
    override fun onStop() = Unit
    override fun startLoggingClicked() = Unit
    override fun trackScreen() = Unit
    override fun shareLogClicked() = Unit
    override fun setInstallationId(installationId: String) = Unit
    override fun setDarkMode(isDarkMode: Boolean) = Unit
    override fun trackWidgetInstalled() = Unit
    override fun trackAuthorized() = Unit
}

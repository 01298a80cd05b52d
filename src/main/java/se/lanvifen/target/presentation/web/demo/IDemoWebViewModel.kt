/*
 * Declares the demo web screen's contract by combining lifecycle, event, screen and view-state
 * flow roles with three toggle handlers and an event-consumed hook. Its nested ViewState, Event
 * and Navigation types describe what the screen shows, its one-off actions, and a web view route
 * carrying a URL.
 */
package se.lanvifen.target.presentation.web.demo

import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel

interface IDemoWebViewModel :
    ILifecycleViewModel,
    IEventViewModel,
    IScreenViewModel,
    IViewStateFlowViewModel<IDemoWebViewModel.ViewState> {
    /**
     * Restated so the flow's element type is fixed to this interface's own ViewState.
     */
    override val viewState: StateFlow<IDemoWebViewModel.ViewState>


    fun onAuthenticatedEnabled(enabled: Boolean)

    fun onEmbeddedEnabled(enabled: Boolean)

    fun onEventConsumed()

    fun onRelativePathEnabled(enabled: Boolean)

    /**
     * Every field has a default, so ViewState() is a valid starting state with an empty input, all
     * flags off and event None.
     */
    data class ViewState(
        val event: Event = Event.None,
        val isLoading: Boolean = false,
        val urlInputModel: TextInputModel = TextInputModel(),
        val isAuthenticated: Boolean = false,
        val isEmbedded: Boolean = false,
        val isRelativePath: Boolean = false,
        val primaryButtonModel: ButtonModel = ButtonModel(),
    )

    sealed class Event {
        data object None : Event()
        data class OpenBrowser(val url: String) : Event()
    }

    sealed class Navigation : Route {
        data class WebView(val url: String) : Navigation()
    }
}

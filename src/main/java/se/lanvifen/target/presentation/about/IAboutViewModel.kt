/*
 * Declares the contract for the about screen's view model, which publishes a single ViewState
 * through a StateFlow. That state holds app and device details, the logging flag and a pending
 * Event. The view model takes clipboard, logging-click and event-consumed calls from the screen,
 * and its Navigation routes name the screens it can lead to.
 */
package se.lanvifen.target.presentation.about

import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.events.Route

interface IAboutViewModel : ILifecycleViewModel, IEventViewModel, IScreenViewModel,
    IAnalyticsViewModel, IViewStateFlowViewModel<IAboutViewModel.ViewState> {
    override val viewState: StateFlow<IAboutViewModel.ViewState>

    fun copyToClipboard(value: String)
    fun onLoggingClicked()
    fun onEventConsumed()

    /**
     * Every field has a default, so ViewState() stands for an empty screen with no pending event
     * and logging off.
     */
    data class ViewState(
        val event: Event = Event.None,
        val appVersionName: String = "",
        val modelName: String = "",
        val osVersionName: String = "",
        val appIdName: String = "",
        val connectionName: String = "",
        val loggingEnabled: Boolean = false,
    )

    sealed class Event {
        data class CopyToClipboard(val value: String) : Event()
        data object None : Event()
    }

    /**
     * Navigation destinations implement Route, and Logging is the only one declared.
     */
    sealed class Navigation : Route {
        data object Logging : Navigation()
    }
}

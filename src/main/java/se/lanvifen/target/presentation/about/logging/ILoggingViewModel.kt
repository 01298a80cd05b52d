/*
 * Declares the contract for the logging screen's view model, which publishes a ViewState through a
 * StateFlow. That state holds the loading state, the enabled state of each control, the log file
 * size and a pending Event. The screen calls the start, share and clear click handlers, and it
 * calls onEventConsumed once it has handled an event.
 */
package se.lanvifen.target.presentation.about.logging

import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel

interface ILoggingViewModel : ILifecycleViewModel, IEventViewModel, IScreenViewModel,
    IAnalyticsViewModel, IViewStateFlowViewModel<ILoggingViewModel.ViewState> {
    override val viewState: StateFlow<ILoggingViewModel.ViewState>

    fun startLoggingClicked()
    fun shareLogClicked()
    fun clearLogClicked()
    fun onEventConsumed()

    /**
     * With every default in place, nothing is loading, every control is disabled and fileSize is
     * 0.
     */
    data class ViewState(
        val event: Event = Event.None,
        val isLoading: Boolean = false,
        val logEnabled: Boolean = false,
        val shareEnabled: Boolean = false,
        val clearLogEnabled: Boolean = false,
        val fileSize: Long = 0,
    )

    /**
     * None is the default, and ShareFile carries the log path together with the app version and
     * device details.
     */
    sealed class Event {
        data object None : Event()
        data class ShareFile(
            val path: String,
            val appVersion: String,
            val device: String,
            val deviceModel: String
        ) : Event() {
            /**
             * Takes the text after the last "/", so "/data/logs/app.log" gives "app.log", a path
             * without a slash is returned whole, and a path ending in "/" gives "".
             */
            val fileName: String
                get() = path.split("/").lastOrNull() ?: ""
        }
    }
}

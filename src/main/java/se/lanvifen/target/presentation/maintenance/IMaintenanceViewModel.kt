/*
 * Defines what a maintenance-screen view model exposes: a StateFlow of ViewState and actions to
 * bypass the screen or acknowledge an event, alongside lifecycle, event and analytics contracts.
 */
package se.lanvifen.target.presentation.maintenance

import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.components.EmptyStateModel

interface IMaintenanceViewModel : ILifecycleViewModel, IEventViewModel, IAnalyticsViewModel,
    IViewStateFlowViewModel<IMaintenanceViewModel.ViewState> {
    override val viewState: StateFlow<IMaintenanceViewModel.ViewState>


    /**
     * Defaults describe a plain maintenance state: no pending event and no countdown.
     */
    data class ViewState(
        val event: Event = Event.None,
        val emptyStateModel: EmptyStateModel = EmptyStateModel.Maintenance,
        val countdown: TextData? = null
    )

    /**
     * Event.None is the ViewState default, meaning nothing pending; OpenBrowser carries the URL to
     * open.
     */
    sealed class Event {

        data class OpenBrowser(val url: String) : Event()
        data object None : Event()
    }

    fun bypass()

    fun onEventConsumed()
}

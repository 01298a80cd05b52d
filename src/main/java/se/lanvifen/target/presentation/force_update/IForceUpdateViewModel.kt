/*
 * Declares the force-update screen's view model contract: a StateFlow of ViewState that carries a
 * one-off Event and the empty-state content, together with the lifecycle, event and analytics
 * behaviour of the base interfaces.
 */
package se.lanvifen.target.presentation.force_update

import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.components.EmptyStateModel

interface IForceUpdateViewModel : ILifecycleViewModel, IEventViewModel, IAnalyticsViewModel,
    IViewStateFlowViewModel<IForceUpdateViewModel.ViewState> {
    override val viewState: StateFlow<IForceUpdateViewModel.ViewState>


    sealed class Event {
        data object None : Event()
        data object OpenUpdate : Event()
    }

    /**
     * Defaults to Event.None and the ForceUpdate empty state, so a bare ViewState() asks for no
     * action.
     */
    data class ViewState(
        val event: Event = Event.None,
        val emptyStateModel: EmptyStateModel = EmptyStateModel.ForceUpdate
    )

    fun onEventConsumed()
}

/*
 * Declares the contract for the TV details view model. It joins click, screen, event, refresh and
 * analytics behaviour, and exposes one ViewState flow that holds a loading flag, a pending event,
 * the overall state and the list of sections to draw.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details

import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

interface ITvDetailsViewModel :
    OnClickAction,
    IScreenViewModel,
    IEventViewModel,
    IViewStateFlowViewModel<ITvDetailsViewModel.ViewState>,
    IRefreshableViewModel,
    IAnalyticsViewModel {

    fun onEventConsumed()

    /**
     * Defaults describe an empty screen: not loading, no event, NO_DATA and no sections.
     */
    data class ViewState(
        val loading: Boolean = false,
        val event: Event = Event.None,
        val state: State = State.NO_DATA,
        val sections: List<Section> = emptyList()
    )

    enum class State {
        NO_DATA, ERROR, SUCCESS
    }

    sealed class Event {
        data object None : Event()
    }

    /**
     * DetailsList is the only subtype: a titled list of Block items.
     */
    sealed class Section {
        data class DetailsList(
            val title: Block.ListTitle,
            val items: List<Block>
        ) : Section()
    }
}

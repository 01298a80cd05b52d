/*
 * Defines the contract shared by the live and preview bundle details view models. A single
 * ViewState flow carries the loading flag, a one-off event, the load outcome and the mapped
 * sections.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

interface IBundleDetailsViewModel : OnClickAction, IScreenViewModel, IEventViewModel, IRefreshableViewModel {

    val viewState: StateFlow<ViewState>

    /**
     * The defaults describe a screen before any load: not loading, no event, NO_DATA and no
     * sections.
     */
    data class ViewState(
        val loading: Boolean = false,
        val event: Event = Event.None,
        val state: State = State.NO_DATA,
        val sections: List<Section> = emptyList()
    )

    /**
     * Called by the UI after handling an event, so that it is cleared.
     */
    fun onEventConsumed()

    sealed class Event {
        object None : Event()
    }

    sealed class Section {
        /**
         * Items are typed as Block, not as a specific block kind; the mapper fills them with
         * ListItem rows.
         */
        data class DetailsList(val title: Block.ListTitle, val items: List<Block>) : Section()

    }

    /**
     * NO_DATA holds until the first load finishes, then the state becomes ERROR or SUCCESS.
     */
    enum class State { NO_DATA, ERROR, SUCCESS }
}

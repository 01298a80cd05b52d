/*
 * Declares the contract for the SIM card detail screen's view model. One StateFlow of ViewState
 * carries the loading flag, the data state, the content sections and a pending event. Clicks on
 * blocks arrive as ClickAction values through OnClickAction, and Navigation routes name the
 * screens it can lead to, keyed by MSISDN or ICCID.
 */
package se.lanvifen.target.presentation.simcard.details

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

interface ISimCardDetailViewModel :
    IScreenViewModel,
    IEventViewModel,
    IAnalyticsViewModel,
    IRefreshableViewModel,
    OnClickAction {

    val viewState: StateFlow<ViewState>

    fun onEventConsumed()

    /**
     * Every field has a default, so ViewState() is the starting state: no event, not loading,
     * NO_DATA and no sections.
     */
    data class ViewState(
        val event: ViewEvent = ViewEvent.None,
        val loading: Boolean = false,
        val state: State = State.NO_DATA,
        val sections: List<Section> = emptyList()
    )

    sealed class ViewEvent {
        data object None: ViewEvent()

        // Carries the text to copy. As a data class, two events with the same value compare equal.
        data class CopyToClipboard(val value: String): ViewEvent()
    }

    enum class State {
        NO_DATA, DATA, ERROR
    }

    sealed class Navigation: Route {
        data class OrderSim(val msisdn: String): Navigation()

        data class ActivateESim(val iccid: String): Navigation()
    }

    /**
     * OrderSim and ActivateESim are plain classes, so they compare by identity, unlike Copy and
     * the matching Navigation routes.
     */
    sealed class ClickAction: IClickAction {
        class OrderSim(val msisdn: String): ClickAction()

        class ActivateESim(val iccid: String): ClickAction()

        data class Copy(val text: String): ClickAction()
    }

    sealed class Section {
        data class Details(val blocks: List<Block>): Section()

        data class Actions(val blocks: List<Block>): Section()

        data class Message(val blocks: List<Block>): Section()

        data class PendingESim(val blocks: List<Block>): Section()
    }
}

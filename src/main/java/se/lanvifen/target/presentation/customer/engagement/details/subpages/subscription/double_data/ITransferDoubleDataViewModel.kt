/*
 * Defines the contract between the double data transfer screen and its view model: a ViewState
 * flow, user callbacks, click handling, one-off events and navigation routes. Sheets, sections,
 * click actions and events are sealed types, so the screen can handle every case with an
 * exhaustive when.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data

import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

interface ITransferDoubleDataViewModel : IScreenViewModel, OnClickAction, IEventViewModel,
    IViewStateFlowViewModel<ITransferDoubleDataViewModel.ViewState> {

    fun reload()
    fun onErrorDismissed()
    fun onErrorClicked()
    fun onEventConsumed()
    fun onBenefitTransferClicked()
    fun onSelectSheetDismissed()

    enum class State {
        NO_DATA,
        ERROR,
        SUCCESS
    }

    data class ViewState(
        val state: State = State.NO_DATA,
        val sections: List<Section> = listOf(),
        val changeSheet: ChangeSheet = ChangeSheet.None,
        val loading: Boolean = false,
        val fullscreenLoading: Boolean = false,
        val event: Event = Event.None,
        val toAssetId: String? = null,
        val fromAssetId: String? = null,
    ) {
        /**
         * True only when both asset ids are set and differ: "A" to "B" enables the button, while
         * "A" to "A" or a missing id does not.
         */
        fun validateButtonEnabled(): Boolean =
            fromAssetId != null && toAssetId != null && fromAssetId != toAssetId
    }

    sealed class ChangeSheet {
        object None : ChangeSheet()
        data class Error(val error: TextData) : ChangeSheet()
    }

    sealed class Section {
        data class Header(val description: Block.ListDescription) : Section()
        data class DoubleDataList(val blocks: List<Block>) : Section()
    }

    sealed class ClickAction : IClickAction {
        /**
         * Holds the tapped row's asset id; the mapper passes an empty string when the candidate
         * has none.
         */
        data class BenefitTransferSelection(val toAssetId: String) : ClickAction()
    }

    sealed class Navigation : Route {
        object Success : Navigation()
    }

    /**
     * None is the idle value held in ViewState; Success carries message text such as the text
     * DoubleDataMapper.mapEvent builds.
     */
    sealed class Event {
        object None : Event()
        data class Success(val message: TextData) : Event()
    }
}

/*
 * Defines the contract for the subscription info screen's view model, which reports everything the
 * screen shows through one StateFlow of ViewState and takes input through the click, event, sheet,
 * duo and data-transfer callbacks. ViewState combines a loading flag, a pending Event, a bottom
 * Sheet, an overall State and a list of Section items built from Block components. Navigation
 * values are Route types and ClickAction values are IClickAction types.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

interface ISubscriptionViewModel :
    OnClickAction,
    IScreenViewModel,
    IEventViewModel,
    IAnalyticsViewModel,
    IRefreshableViewModel {

    /**
     * Single source for the screen: every part of the UI is read from this one value.
     */
    val viewState: StateFlow<ViewState>

    /**
     * Every field has a default, so ViewState() is an empty screen: not loading, no event, no
     * sheet, NO_DATA and no sections.
     */
    data class ViewState(
        val loading: Boolean = false,
        val event: Event = Event.None,
        val sheet: Sheet = Sheet.None,
        val state: State = State.NO_DATA,
        val sections: List<Section> = listOf(),
        val invalidated: Boolean = false
    )

    /**
     * DuoRemoveConfirm is the only non-empty event, and None means nothing is pending.
     */
    sealed class Event {
        data object DuoRemoveConfirm : Event()
        object None : Event()
    }

    sealed class Sheet {
        data object None : Sheet()
        data object Loading : Sheet()
        /**
         * Error is the only sheet that carries data, the text to show.
         */
        data class Error(val errorMessage: String) : Sheet()
        data object DuoRemoveSuccess : Sheet()
    }

    /**
     * Tracked apart from sections, so SUCCESS with an empty sections list is a valid combination.
     */
    enum class State {
        NO_DATA,
        ERROR,
        SUCCESS
    }

    sealed class Section {

        data class Text(
            val text : Block.ListDescription
        ) : Section()

        data class ChangeToPostpaidSubscription(
            val action: Block.NextBestAction
        ) : Section()

        data class PrepaidAbroadPrices(
            val action: Block.ListItem
        ) : Section()

        data class ChangePostpaidSubscription(
            val action: Block.ListItem
        ) : Section()

        data class DetailsList(
            val title: Block.ListTitle,
            val items: List<Block>
        ) : Section()

        data class PrepaidPriceList(
            val title: Block.ListTitle,
            val items: List<Block>
        ) : Section()

        /**
         * Both fields are nullable, so this section may hold an action, a message, both or
         * neither.
         */
        data class DoubleSurf(
            val action: Block.NextBestAction? = null,
            val message: Block.Message? = null
        ) : Section()

        data class CurrentDuo(
            val action: Block.ListItem
        ) : Section()
        data class DuoInvite(
            val action: Block.ListItem
        ) : Section()

        data class PendingSubscription(
            val info: Block.Message? = null
        ) : Section()
    }

    sealed class Navigation : Route {
        /**
         * The field name engagmentId is spelled as it stands, so callers must use it.
         */
        data class SelectSubscription(val engagmentId: String, val prepaid: Boolean) : Navigation()
        /**
         * Takes the same three strings as ClickAction.DoubleSurf.
         */
        data class TransferDoubleData(val msisdn: String, val after: String, val before: String) : Navigation()
        data class DuoInvite(val engagementId: String, val msisdn: String) : Navigation()
    }

    /**
     * DoubleSurf is the only action that carries data, and the rest are plain objects.
     */
    sealed class ClickAction : IClickAction {
        object ChangeToSubscription : ClickAction()
        object ChangeSubscription : ClickAction()
        object PrepaidAbroadPrices : ClickAction()
        object PostpaidAbroadPrices : ClickAction()
        data class DoubleSurf(val msisdn: String, val after: String, val before: String) : ClickAction()
        object DuoInvite : ClickAction()
        object DuoRemove : ClickAction()
    }

    /**
     * Called by the view to report that it has handled the current event.
     */
    fun onEventConsumed()
    fun onNewDuoClicked()
    fun onCancelDuoClicked()
    fun onSheetDismissed()
    fun onTransferDoubleDataCompleted()
}

/*
 * Declares what the duo connection screen reads and calls: one immutable ViewState plus the
 * callbacks the screen invokes. The state carries a pending Event and a Sheet to show.
 * onEventConsumed and onSheetDismissed let the screen report that these have been handled. The
 * confirm and decline callbacks take the button text, and the confirm callback also receives the
 * CancelDuoConnectionConfirm event with its cancellation data.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection

import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction

interface IDuoConnectionViewModel : IScreenViewModel,
    IEventViewModel,
    IAnalyticsViewModel,
    ILifecycleViewModel,
    IViewStateFlowViewModel<IDuoConnectionViewModel.ViewState> {

    fun setAssetId(assetId: String)

    fun onSheetDismissed()

    fun onConfirmCancelDuoClicked(event: Event.CancelDuoConnectionConfirm, text: String)

    fun onDeclineCancelDuoClicked(text: String)

    fun onClick(actionClick: IClickAction, text: String)

    fun onEventConsumed()

    /**
     * The defaults describe an idle screen: not loading, not cancelling, no event, no sheet, empty
     * strings and NoClickAction for cancelling.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val event: Event = Event.None,
        val sheet: Sheet = Sheet.None,
        val engagementName: String = "",
        val msisdn: String = "",
        val price: String = "",
        val connectionMsisdn: String = "",
        val cancelling: Boolean = false,
        val cancelClickAction: IClickAction = NoClickAction,
    )

    sealed class Sheet {
        data object None : Sheet()

        data class Error(val errorMessage: String) : Sheet()

        data class DuoCancelled(val msisdn: String) : Sheet()
    }

    sealed class Event {
        object None : Event()

        /**
         * Holds the same asset id, reference id and msisdn as ClickAction.CancelDuoConnection,
         * which is the data onConfirmCancelDuoClicked receives.
         */
        data class CancelDuoConnectionConfirm(
            val assetId: String,
            val referenceId: String,
            val msisdn: String,
        ) : Event()
    }

    /**
     * Click actions the screen can pass to onClick. CancelDuoConnection is the only variant, and
     * it carries the identifiers needed to cancel one connection.
     */
    sealed class ClickAction : IClickAction {
        data class CancelDuoConnection(val assetId: String, val referenceId: String, val msisdn: String) :
            ClickAction()
    }

}

/*
 * Declares what the view of a pending Duo invitation can use: one ViewState from the state flow,
 * plus callbacks that take click actions, a confirm event or a text string.
 * ClickAction.CancelInvite and Event.DuoRemoveConfirm carry the same three identifiers, and Sheet
 * picks which overlay, if any, to show.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation

import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction

interface IDuoPendingInvitationViewModel : IScreenViewModel, IEventViewModel, IAnalyticsViewModel,
    ILifecycleViewModel, IViewStateFlowViewModel<IDuoPendingInvitationViewModel.ViewState> {
    /**
     * All defaults describe an idle, empty screen, so an implementation sets only the fields it
     * knows.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val event: Event = Event.None,
        val sheet: Sheet = Sheet.None,
        val engagementName: String = "",
        val msisdn: String = "",
        val price: String = "",
        val invitedMsisdn: String = "",
        val cancelClickAction: IClickAction = NoClickAction,
        val cancelling: Boolean = false
    )

    sealed class Event {
        data class DuoRemoveConfirm(
            val assetId: String,
            val referenceId: String,
            val msisdn: String
        ) : Event()

        /**
         * None is a plain object, so its toString is the default class name and hash form rather
         * than "None", unlike the data object Sheet.None.
         */
        object None : Event()
    }

    sealed class Sheet {
        /**
         * Each sheet carries the text it needs: the affected number or an error message.
         */
        data class InviteCancelled(val msisdn: String) : Sheet()
        data class Error(val errorMessage: String) : Sheet()
        data object None : Sheet()
    }

    fun onClick(actionClick: IClickAction, text: String)
    fun onConfirmCancelDuoClicked(event: Event.DuoRemoveConfirm, text: String)
    fun onDeclineCancelDuoClicked(text: String)
    fun onEventConsumed()
    fun setAssetId(assetId: String)
    fun onSheetDismissed()

    /**
     * Implementing IClickAction lets CancelInvite be stored in ViewState.cancelClickAction and
     * passed to onClick.
     */
    sealed class ClickAction : IClickAction {
        data class CancelInvite(
            val assetId: String,
            val referenceId: String,
            val msisdn: String
        ) : ClickAction()
    }
}

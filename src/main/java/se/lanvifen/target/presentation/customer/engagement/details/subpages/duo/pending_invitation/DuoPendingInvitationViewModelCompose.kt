/*
 * Supplies one fixed, hard-coded pending-invitation screen state with no data source behind it.
 * Only viewState has content: a screen that is not loading and shows no sheet, with a plan name, a
 * price and two numbers formatted by formatToLocalNumber(true). Every callback is empty, so
 * clicks, lifecycle calls, tracking and id setters change nothing that the view can observe.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import se.lanvifen.target.data.util.extensions.formatToLocalNumber
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import kotlinx.coroutines.flow.SharedFlow
import se.lanvifen.target.presentation.base.events.BaseEvent

// Static sample implementation; every property access creates a fresh instance.
class DuoPendingInvitationViewModelCompose : IDuoPendingInvitationViewModel {

    /**
     * Because the getter builds a new MutableStateFlow on each read, a value written through one
     * read is lost on the next, and the view always gets this snapshot. Fields not set here take
     * their ViewState defaults: Event.None, NoClickAction and cancelling false.
     */
    override val viewState: MutableStateFlow<IDuoPendingInvitationViewModel.ViewState>
        get() = MutableStateFlow(
            IDuoPendingInvitationViewModel.ViewState(
                isLoading = false,
                sheet = IDuoPendingInvitationViewModel.Sheet.None,
                engagementName = "Mobilabonnemang 50GB",
                msisdn = "46701234567".formatToLocalNumber(true),
                price = "30 kr",
                invitedMsisdn = "46737654321".formatToLocalNumber(true)
            )
        )

    /**
     * A new MutableSharedFlow is returned on each read and nothing emits to it, so collectors
     * never receive an event.
     */
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()

    /**
     * A new state holder with default TopBarActions is returned on each read, so changes made to
     * one read are not kept.
     */
    override val topBarActions: MutableState<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    /**
     * The screen name is an empty string, and a new holder is returned on each read.
     */
    override val screenName: MutableState<String>
        get() = mutableStateOf("")

    override fun onConfirmCancelDuoClicked(
        event: IDuoPendingInvitationViewModel.Event.DuoRemoveConfirm,
        text: String
    ) {
        // Not implemented
    }

    override fun setInstallationId(installationId: String) {
        // Not implemented
    }

    override fun setAssetId(assetId: String) {
        // Not implemented
    }

    override fun onStart() {
        // Not implemented
    }

    override fun onStop() {
        // Not implemented
    }

    override fun onResume() {
        // Not implemented
    }

    override fun onPause() {
        // Not implemented
    }

    override fun setDarkMode(isDarkMode: Boolean) {
        // Not implemented
    }

    override fun trackScreen() {
        // Not implemented
    }

    override fun trackWidgetInstalled() {
        // Not implemented
    }

    override fun trackAuthorized() {
        // Not implemented
    }

    override fun onClick(actionClick: IClickAction, text: String) {
        // Not implemented
    }

    override fun onEventConsumed() {
        // Not implemented
    }

    override fun onSheetDismissed() {
        // Not implemented
    }

    override fun onDeclineCancelDuoClicked(text: String) {
        // Not implemented
    }
}

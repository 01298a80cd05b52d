/*
 * Declares the contract for a developer-settings screen's view model, which exposes its whole
 * screen as one StateFlow of ViewState. A ViewState holds titled groups of items, an optional
 * dialog message and a pending view event. Each item points to an IClickAction, usually one of the
 * ClickAction singletons. The same interface is also an OnClickAction, so presses on those actions
 * return to it, and routes it produces come from Navigation.
 */
package se.lanvifen.target.presentation.developer_settings

import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

interface IDeveloperSettingsViewModel :
    IScreenViewModel,
    IViewStateFlowViewModel<IDeveloperSettingsViewModel.ViewState>,
    IEventViewModel,
    OnClickAction {
    /**
     * Narrows the inherited view state to a StateFlow, so collectors always get the latest
     * ViewState at once.
     */
    override val viewState: StateFlow<IDeveloperSettingsViewModel.ViewState>

    /**
     * The token arrives as a plain string from the caller; this interface declares no way to fetch
     * it itself.
     */
    fun onFirebaseMessagingTokenReceived(firebaseMessagingToken: String)
    fun onInstallationIdReceived(installationId: String)

    /**
     * With all defaults this is an empty screen with no groups, no dialog and no pending event.
     */
    data class ViewState(
        val groups: List<Group> = emptyList(),
        val message: Message = Message.None,
        val event: ViewEvent = ViewEvent.None,
    )

    data class Group(
        val title: TextData,
        val items: List<Item> = emptyList()
    )

    /**
     * A label-only Item is marked clickable but carries NoClickAction, so set isClickable and
     * action together.
     */
    data class Item(
        val label: TextData,
        val subtitle: TextData? = null,
        val isClickable: Boolean = true,
        val action: IClickAction = NoClickAction,
    )

    /**
     * None means no dialog is shown; LoggedOut carries the DialogModel to render.
     */
    sealed class Message {
        object None : Message()
        data class LoggedOut(
            val model: DialogModel
        ) : Message()
    }

    /**
     * The event lives inside the state, and None is the idle value.
     */
    sealed class ViewEvent {
        object None : ViewEvent()
        data class CopyToClipboard(val value: String) : ViewEvent()
    }

    /**
     * Each object is a Route, so it can be emitted as a navigation target.
     */
    sealed class Navigation : Route {
        object ProductList : Navigation()
        object DemoWebView : Navigation()
        object TestBankId : Navigation()
        object RemoteConfig : Navigation()
        object SessionInfo : Navigation()
    }

    /**
     * Each object is an IClickAction, so it can go straight into Item.action. Being singletons,
     * they compare by identity in a when.
     */
    sealed class ClickAction : IClickAction {
        object LoggingEnabled : ClickAction()
        object AboutAppEnabled : ClickAction()
        object FirebaseMessagingToken : ClickAction()
        object InstallationId : ClickAction()
        object OpenDemoWebViewScreen : ClickAction()
        object OpenTestBankIdScreen : ClickAction()
        object OpenRemoteConfigScreen : ClickAction()
        object OpenSessionInfoScreen : ClickAction()
        object Logout : ClickAction()
        object RefreshToken : ClickAction()
        object RevokeToken : ClickAction()
        object GetNonce : ClickAction()
        object MockBalances : ClickAction()
        object MockBanner : ClickAction()
        object MockUsages : ClickAction()
        object MockInvoices : ClickAction()
        object MockESim : ClickAction()
        object MockDuo : ClickAction()
        object MockPayments : ClickAction()
        object MockProductLinker : ClickAction()
        object MockCart : ClickAction()
        object MockOrderStatus : ClickAction()
        object MockSettings : ClickAction()
        object MockProductSettings : ClickAction()
        object MockSubscription : ClickAction()
        object MockLoggedOut : ClickAction()
        object MockRewards : ClickAction()
        object MockSwish : ClickAction()
        object MockRefill : ClickAction()
        object MockCampaigns : ClickAction()
        object MockRoaming : ClickAction()
        object MockBankId : ClickAction()
        object MockEngagement : ClickAction()
        object DeveloperSettingsEnabled : ClickAction()
        object LoginAsCustomerEnabled : ClickAction()
        object DebugBalancesEnabled : ClickAction()
        object ResetFirstLogin : ClickAction()
    }
}

/*
 * Defines the contract for a view model behind a Duo invite screen, combining view-state flow,
 * screen, event, analytics, lifecycle and click-action interfaces. The UI reports input through
 * the callbacks, and the implementation exposes everything rendered as one ViewState.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite

import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

interface IDuoInviteViewModel :
    OnClickAction,
    IViewStateFlowViewModel<IDuoInviteViewModel.ViewState>,
    IScreenViewModel,
    IEventViewModel,
    IAnalyticsViewModel,
    ILifecycleViewModel {

    fun onSheetDismissed()
    fun onInviteSentClicked()
    fun onFromMsisdnChanged(msisdn: String)
    fun onReadMoreClicked(name: String)
    fun onHowDuoWorksClicked(name: String)
    fun onPrivacyPolicyCheckboxClicked()
    fun onTermsAndConditionCheckboxClicked()
    fun onPrivacyPolicyLinkClicked()
    fun onTermsAndConditionLinkClicked()
    fun onIntegrityPolicyClicked()
    fun onCustomerServiceLinkClicked()

    /**
     * Defaults describe a state that is not loading, has no sheet, an empty number and a zero
     * price.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val sheet: Sheet = Sheet.None,
        val showReadMore: Boolean = false,
        val duoPrice: Double = 0.0,
        val fromMsisdn: String = "",
        val msisdns: List<String> = emptyList(),
        val phoneNumberInput: TextInputModel = TextInputModel(),
        val privacyPolicyButton: ButtonModel = ButtonModel(),
        val sendInviteButton: ButtonModel = ButtonModel()
    )

    /**
     * ViewState has a single sheet field, so at most one sheet is shown at a time, and None means
     * none is shown.
     */
    sealed class Sheet {
        data object None : Sheet()
        data class Error(val errorMessage: String) : Sheet()
        data object Policies : Sheet()
        data object HowDuoWorks : Sheet()
        data class InviteSent(val msisdn: String, val assetId: String) : Sheet()
    }

    /**
     * SendInvite is the only click action and arrives through OnClickAction rather than a
     * dedicated callback.
     */
    sealed class ClickAction : IClickAction {
        data object SendInvite : ClickAction()
    }

    /**
     * Because Navigation extends Route, a Link can be used wherever a Route is expected, and it
     * carries only the target url.
     */
    sealed class Navigation : Route {
        data class Link(val url: String) : Navigation()
    }
}

/*
 * Declares what a three-tab customer login screen binds to: one ViewState stream with the selected
 * tab and one TabViewState per tab, tab changes requested through switchTab with an IClickAction,
 * and deep links passed to onHandleDeepLink. LoginSuccess is the only Navigation route it
 * declares.
 */
package se.lanvifen.target.presentation.login_as_customer

import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

/**
 * View model interface for the Login as Customer screen.
 */
interface ILoginAsCustomerViewModel : ILifecycleViewModel, IEventViewModel, IScreenViewModel,
    IViewStateFlowViewModel<ILoginAsCustomerViewModel.ViewState> {

    /**
     * With no arguments this gives a non-loading state with SSN selected, a null web URL, an empty
     * deep link string and default TabViewState for all three tabs.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val loadWebUrl: String? = null,
        val deepLinkUrl: String = "",
        val selectedTab: Tab = Tab.SSN,
        val ssnViewState: TabViewState = TabViewState(),
        val emailViewState: TabViewState = TabViewState(),
        val organisationViewState: TabViewState = TabViewState()
    )

    enum class Tab { SSN, EMAIL, ORGANISATION }

    /**
     * input2Model defaults to null, so a tab has one input unless a second model is supplied.
     */
    data class TabViewState(
        val description: TextData = TextData(),
        val inputModel: TextInputModel = TextInputModel(),
        val input2Model: TextInputModel? = null,
        val button: ButtonModel = ButtonModel()
    )

    sealed class Navigation : Route {
        data object LoginSuccess : Navigation()
    }

    fun switchTab(clickAction: IClickAction)

    fun onHandleDeepLink(url: String)

    /**
     * Has one object per Tab value.
     */
    sealed class ClickAction : IClickAction {
        data object SsnTabClicked : ClickAction()
        data object EmailTabClicked : ClickAction()
        data object OrgNrTabClicked : ClickAction()
    }

}

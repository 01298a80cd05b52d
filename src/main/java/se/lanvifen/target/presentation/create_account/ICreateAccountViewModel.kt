/*
 * Declares the contract for a create-account screen's view model, which exposes its whole screen
 * as one ViewState through IViewStateFlowViewModel and receives user input through the callbacks
 * below plus ClickAction values. The state holds the chosen sign-up tab, form models for each tab,
 * a one-shot Event, and a bottom sheet described by Sheet, SheetData and BottomSheetState
 * together.
 */
package se.lanvifen.target.presentation.create_account

import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.SheetData
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.components.password.ValidPasswordFields
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

interface ICreateAccountViewModel :
    OnClickAction,
    IEventViewModel,
    ILoadingViewModel,
    IScreenViewModel,
    IViewStateFlowViewModel<ICreateAccountViewModel.ViewState>,
    IAnalyticsViewModel,
    ILifecycleViewModel {
    /**
     * Counterpart to ViewState.event, whose resting value is Event.None.
     */
    fun onEventConsumed()
    fun onLoginClicked()
    fun onSheetDismissed()

    enum class Tab {
        BANK_ID, EMAIL
    }

    /**
     * HIDDEN is the resting value used by ViewState's default.
     */
    enum class BottomSheetState {
        OPEN_BANK_ID,
        ACCOUNT_CREATION_REQUIRED,
        CREATING_ACCOUNT_FAILED,
        WAITING_FOR_BANK_ID,
        CREATING_ACCOUNT,
        BANK_ID_FAILED,
        HIDDEN
    }

    /**
     * A default-constructed ViewState shows the email tab with no tab group, no sheet (Sheet.None
     * and HIDDEN), no pending event and no loading. Sheet and sheetState are separate fields, so
     * changing one leaves the other as it was.
     */
    data class ViewState(
        val tabs: Block.TabGroup? = null,
        val tab: Tab = Tab.EMAIL,
        val sheet: Sheet = Sheet.None,
        val sheetData: SheetData? = null,
        val sheetState: BottomSheetState = BottomSheetState.HIDDEN,
        val event: Event = Event.None,
        val isLoading: Boolean = false,
        val email: EmailViewState = EmailViewState(),
        val bankId: BankIdViewState = BankIdViewState(),
    )

    sealed class Navigation : Route {
        /**
         * The email may be null, so this route can be built with or without an address.
         */
        data class Login(val email: String?) : Navigation()
    }

    /**
     * Both buttons are null until a model is supplied.
     */
    data class BankIdViewState(
        val confirmButtonModel: ButtonModel? = null,
        val createAccountButtonModel: ButtonModel? = null,
    )

    /**
     * Every field model is nullable and defaults to null, while validPasswordFields always starts
     * from a default ValidPasswordFields().
     */
    data class EmailViewState(
        val emailModel: TextInputModel? = null,
        val passwordModel: TextInputModel? = null,
        val confirmPasswordModel: TextInputModel? = null,
        val validPasswordFields: ValidPasswordFields = ValidPasswordFields(),
        val confirmButtonModel: ButtonModel? = null,
        val termsButtonModel: ButtonModel? = null,
        val loginButtonModel: ButtonModel? = null,
    )

    sealed class Event {
        data object None : Event()
        data object OpenMailClient : Event()
    }

    fun onBankIdOpenFailed()

    /**
     * Only Error carries data, a message string; the other cases are singletons compared by
     * identity.
     */
    sealed class Sheet {
        data object None : Sheet()
        data object ShowData : Sheet()
        data object AccountAlreadyExists : Sheet()
        data object AccountCreationRequired : Sheet()
        data class Error(val message: String) : Sheet()
    }

    /**
     * Each case maps to one Tab value, BANK_ID or EMAIL.
     */
    sealed class ClickAction : IClickAction {
        data object BankIdTabClicked : ClickAction()
        data object EmailTabClicked : ClickAction()
    }
}

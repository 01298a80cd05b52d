/*
 * Defines the contract for an invoice delivery settings screen. Callers observe one StateFlow of
 * an immutable ViewState and drive changes through the listed methods and the ClickAction objects
 * that arrive through OnClickAction. One-off outcomes travel inside the state as an Event and a
 * Sheet, both defaulting to None, rather than through a separate stream. The CollectiveInvoice
 * route carries the chosen delivery method plus an optional email and bank id.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch

import kotlinx.coroutines.flow.StateFlow

import se.lanvifen.target.data.remote.models.invoices.BankModel
import se.lanvifen.target.data.remote.models.invoices.Invoice.DeliveryMethod
import se.lanvifen.target.data.repository.BrandRepository.Brand
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

interface IInvoiceDispatchViewModel :
    IScreenViewModel,
    IEventViewModel,
    ILifecycleViewModel,
    IAnalyticsViewModel,
    ILoadingViewModel,
    OnClickAction {

    /**
     * This is the only state holder exposed, and as a StateFlow it always has a current value for
     * a new collector.
     */
    val viewState: StateFlow<ViewState>

    fun refresh()

    fun selectDeliveryMethod(deliveryMethod: DeliveryMethod)
    fun resetEmailInput()
    fun onEmailChanged(input: String)
    fun onEmailDialogDismissed(save: Boolean)
    fun onBanksDialogDismissed(save: Boolean)
    fun onEventConsumed()
    fun closeSheet(refresh: Boolean)
    fun onChangeDeliveryMethodClicked()

    /**
     * The click actions without a payload are data objects, so each has a single instance;
     * SelectBankClickAction carries the chosen bank.
     */
    sealed class ClickAction : IClickAction {
        data object EditEmailClickAction : ClickAction()
        data object ChooseBankClickAction : ClickAction()
        data class SelectBankClickAction(val bank: BankModel) : ClickAction()
    }

    sealed class Navigation : Route {
        /**
         * email and bankId are var in a data class, so assigning them after construction changes
         * that instance's equals and hashCode.
         */
        data class CollectiveInvoice(
            val selectedDeliveryMethod: DeliveryMethod,
            var email: String? = null,
            var bankId: String? = null,
        ) : Navigation()
    }

    sealed class Event {
        data object None : Event()
        data object InvoiceDispatchUpdated : Event()
    }

    sealed class Sheet {
        data object None : Sheet()
        data object Loading : Sheet()
        data class Error(val message: String?) : Sheet()
        data object EmailSuccess : Sheet()
        data object PaperInvoiceSuccess : Sheet()
        data object EInvoiceSuccess : Sheet()
    }

    /**
     * Every field has a default, so ViewState() alone is a complete state. The saved and edited
     * values (savedEmail and emailInput, savedBank and selectedBank, activeDeliveryMethod and
     * selectedDeliveryMethod) are kept in separate fields, so each pair can hold different values.
     */
    data class ViewState(
        val brand: Brand = Brand.LANDETOR,
        val loading: Boolean = false,

        val event: Event = Event.None,
        val sheet: Sheet = Sheet.None,

        val productNames: List<String>? = null,
        val selectedDeliveryMethod: DeliveryMethod? = null,
        val activeDeliveryMethod: DeliveryMethod? = null,
        val savedEmail: String = "",
        val emailInput: String = "",
        val emailError: Boolean = false,
        val savedBank: BankModel? = null,
        val selectedBank: BankModel? = null,
        val allBanks: List<BankModel> = emptyList(),
        val enableButton: Boolean = false,

        val emailDialogVisible: Boolean = false,
        val banksDialogVisible: Boolean = false,

        val isParentCollectiveInvoice: Boolean = false,
        val isCollectiveInvoiceActivated: Boolean = false,
    )
}

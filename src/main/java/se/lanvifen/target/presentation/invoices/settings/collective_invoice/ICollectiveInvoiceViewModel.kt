/*
 * Declares what the collective-invoice settings screen must offer. A single StateFlow of ViewState
 * describes everything the screen shows, and the remaining methods report user actions or ask for
 * a refresh. Sheet chooses which overlay, if any, sits over the screen, and starts as None.
 * Navigation carries the data that the dispatch screen and the account-choice screen need when
 * they are opened.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice

import kotlinx.coroutines.flow.StateFlow

import se.lanvifen.target.data.remote.models.invoices.Account
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route

interface ICollectiveInvoiceViewModel : IScreenViewModel, IEventViewModel, ILifecycleViewModel, IAnalyticsViewModel,
    ILoadingViewModel {
    val viewState: StateFlow<ViewState>

    fun onActivateCollectiveInvoiceClicked()
    /**
     * Both email and bankId are nullable, so a delivery method can be reported with either one,
     * both or neither.
     */
    fun onDeliveryMethodSelected(deliveryMethod: Invoice.DeliveryMethod, email: String?, bankId: String?)
    fun onInvoiceDispatchClicked()
    fun onChooseAccountClicked()
    fun onAccountSelected(account: Account)
    fun closeSheetAndRefresh()
    fun refresh()

    data class ViewState(
        val sheet: Sheet = Sheet.None,
        val loading: Boolean = false,
        val selectedDeliveryMethod: Invoice.DeliveryMethod? = null,
        val selectedAccount: Account? = null,
        val email: String? = null,
        val bankId: String? = null,
        val collectiveInvoiceActivated: Boolean = false,
        val products: List<String> = emptyList(),
        val accountChoices: List<Account> = emptyList(),
        val activateButtonEnabled: Boolean = false,
        val nonApplicableProducts: List<String> = emptyList(),
    )

    sealed class Sheet {
        data object None : Sheet()
        data object Loading : Sheet()
        data object Error : Sheet()
        data object Success : Sheet()
    }

    sealed class Navigation : Route {
        /**
         * The accountId is nullable, so this route can be built when no account is selected.
         */
        data class InvoiceDispatch(val accountId: String?) : Navigation()
        data class CollectiveInvoiceAccounts(val accounts: List<Account>) : Navigation()
    }
}

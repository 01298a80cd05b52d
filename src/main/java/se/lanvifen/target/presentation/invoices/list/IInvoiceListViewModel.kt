/*
 * Defines the contract between the invoice list screen and its view model. The screen reads one
 * ViewState stream and reports user input through the callbacks below and through ClickAction
 * objects. Screen changes are requested as Navigation routes, and the interface also takes on the
 * shared screen, event, loading, click, lifecycle and analytics contracts.
 */
package se.lanvifen.target.presentation.invoices.list

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.data.remote.models.payment.PurchaseHistoryItem
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

interface IInvoiceListViewModel : IScreenViewModel, IEventViewModel, ILoadingViewModel, OnClickAction, ILifecycleViewModel, IAnalyticsViewModel {

    /**
     * StateFlow always holds a current value, so a new collector gets the latest ViewState at
     * once.
     */
    val viewState: StateFlow<ViewState>

    fun onInvoiceClicked(invoice: Invoice)
    fun loginClicked()
    fun onResumed()
    fun onLoadNext()
    fun refreshInvoices(pullToRefresh: Boolean)
    /**
     * The two tabs refresh separately, in line with their separate loading flags, loading texts
     * and PageState fields.
     */
    fun refreshPurchaseHistory(pullToRefresh: Boolean)
    fun refresh()
    fun onInvoiceChanged()

    /**
     * Immutable snapshot whose defaults show the login screen on the invoices tab, with empty
     * lists and every loading flag false. The loading flags are independent, so several can be
     * true at the same time.
     */
    data class ViewState(
        val brand: BrandRepository.Brand = BrandRepository.Brand.LANDETOR,

        val canShowPurchaseHistory: Boolean = false,
        val canShowInvoices: Boolean = false,
        val invoiceLoading: Boolean = false,
        val purchaseHistoryLoading: Boolean = false,
        val fullscreenLoading: Boolean = false,
        val nextPageLoading: Boolean = false,
        val unPaid: List<Invoice> = emptyList(),
        val paid: List<Invoice> = emptyList(),
        val state: ScreenState = ScreenState.LOGIN,

        val invoiceState: PageState = PageState.EMPTY,
        val purchaseHistoryState: PageState = PageState.EMPTY,

        val purchaseHistory: Map<Int, List<PurchaseHistoryItem>> = emptyMap(),
        val nextPurchaseHistoryToken: String? = null,

        val selectedTab: Tab = Tab.INVOICES,
        val invoiceLoadingText: TextData = TextData(R.string.generic_loading_content),
        val purchaseHistoryLoadingText: TextData = TextData(R.string.generic_loading_content)
    )

    sealed class Navigation : Route {
        // The invoice number travels as its own string next to the invoice.
        data class InvoiceDetails(val invoice: Invoice, val invoiceNumber: String) : Navigation()
        data object Login : Navigation()
        data object Refill : Navigation()
        data object InvoiceSettings : Navigation()
    }

    enum class ScreenState {
        DATA, LOGIN
    }

    enum class PageState {
        EMPTY, ERROR, DATA
    }

    /**
     * These reach the view model through the inherited OnClickAction handling as IClickAction
     * values.
     */
    sealed class ClickAction : IClickAction {
        data object PurchaseHistoryTabClicked : ClickAction()
        data object InvoiceTabClicked : ClickAction()
        data object NextPurchaseHistoryPageClicked : ClickAction()
    }

    enum class Tab {
        INVOICES,
        PURCHASE_HISTORY
    }
}

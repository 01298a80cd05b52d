/*
 * Builds a view state for the invoice list entirely from bundled mock data. During construction it
 * splits the mock invoices into paid and unpaid lists with InvoicesMapper and groups the mock
 * purchase history by year. It then publishes a single ViewState through a read-only StateFlow.
 * The state is written only in init, and no other member of the class updates it.
 */
package se.lanvifen.target.presentation.invoices.list

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import java.util.Calendar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.data.remote.models.payment.PurchaseHistoryItem
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

/**
 * selectedTab defaults to INVOICES and is placed into the initial ViewState before init fills in
 * the other fields.
 */
class InvoiceListViewModelCompose constructor(context: Context, selectedTab: IInvoiceListViewModel.Tab = IInvoiceListViewModel.Tab.INVOICES) :
    IInvoiceListViewModel {
    private val mockedData = MockedData(context)
    private val invoicesMapper: InvoicesMapper = InvoicesMapper()
    /**
     * This is the only mutable holder of the state. viewState exposes it as read-only, so
     * consumers see each update but cannot write.
     */
    private val invoicesData =
        MutableStateFlow(
            IInvoiceListViewModel.ViewState(selectedTab = selectedTab)
        )
    override val viewState: StateFlow<IInvoiceListViewModel.ViewState> =
        invoicesData.asStateFlow()

    // Fills the state from the bundled mock data.
    init {
        // The init block sits after mockedData and invoicesMapper because property initializers
        // and init blocks run in declaration order. Moving it above them would leave both null
        // when it reads them.
        val data = mockedData
        val invoicesResponse = invoicesMapper.map(data.invoices.invoices)
        val sortedGroupedPurchaseHistory = toSortedListGroupedByYear()
        // canShowPurchaseHistory is true only when the invoice feature exists and its flag is
        // true, so a missing invoice feature gives false. Invoice and purchase-history page states
        // are set to DATA and EMPTY regardless of how many items were loaded.
        invoicesData.update { it.copy(paid = invoicesResponse.paid, unPaid = invoicesResponse.unPaid, canShowPurchaseHistory = data.appFeatures.appFeatures.invoice?.canShowPurchaseHistory == true, invoiceState = IInvoiceListViewModel.PageState.DATA, purchaseHistoryState = IInvoiceListViewModel.PageState.EMPTY, purchaseHistory = sortedGroupedPurchaseHistory) }
    }

    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()

    override val fullScreenLoaderVisible: State<Boolean>
        get() = mutableStateOf(false)

    override val screenName: State<String>
        get() = mutableStateOf("")

    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    override fun loginClicked() {
    }

    override fun onClick(actionClick: IClickAction) {

    }

    override fun onInvoiceChanged() {
    }

    override fun onInvoiceClicked(invoice: Invoice) {

    }

    override fun onLoadNext() {
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onResumed() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun refresh() {
    }

    override fun refreshInvoices(pullToRefresh: Boolean) {
    }

    override fun refreshPurchaseHistory(pullToRefresh: Boolean) {
    }

    override fun setDarkMode(isDarkMode: Boolean) {
    }

    override fun setInstallationId(installationId: String) {
    }

    /**
     * Items are sorted newest first and then grouped into a LinkedHashMap, which keeps keys in
     * first-seen order. Years therefore come out descending, and items within each year stay
     * newest first. For example, two items in one year and one in an earlier year produce two
     * keys, the later year first with its two items. The year comes from a Calendar in the
     * device's default time zone.
     */
    fun toSortedListGroupedByYear(): Map<Int, List<PurchaseHistoryItem>> {
        // With no items, grouping is skipped and an empty map is returned.
        if (mockedData.payments.purchaseHistory.items.isEmpty()) return emptyMap()

        val sortedItems = mockedData.payments.purchaseHistory.items.sortedByDescending { it.purchaseDate }
        val calendar = Calendar.getInstance()

        return sortedItems.groupByTo(LinkedHashMap()) { item ->
            calendar.time = item.purchaseDate
            calendar.get(Calendar.YEAR)
        }
    }

    override fun trackAuthorized() {
    }

    override fun trackScreen() {
    }

    override fun trackWidgetInstalled() {
    }
}

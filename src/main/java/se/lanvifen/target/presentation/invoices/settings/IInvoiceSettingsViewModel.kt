/*
 * Declares what an invoice settings view model offers its screen: an observable ViewState, one
 * handler per settings entry that each take a String label, a refresh call, and the Navigation
 * routes it can emit. It also takes on the shared screen, event, lifecycle, analytics and loading
 * view model interfaces.
 */
package se.lanvifen.target.presentation.invoices.settings

import kotlinx.coroutines.flow.StateFlow

import se.lanvifen.target.data.remote.models.invoices.GetEngagementsResponse
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route

interface IInvoiceSettingsViewModel : IScreenViewModel, IEventViewModel, ILifecycleViewModel, IAnalyticsViewModel, ILoadingViewModel {
    val viewState: StateFlow<ViewState>

    fun onInvoiceDispatchClicked(label: String)
    fun onAutoPaymentClicked(label: String)
    fun onCollectiveInvoiceClicked(label: String)
    fun onMaxPriceClicked(label: String)
    fun onMyCardsClicked(label: String)
    fun refresh()

    sealed class Navigation : Route {
        data object InvoiceDispatchAccounts : Navigation()
        data object AutoPaymentAccounts : Navigation()
        data object CollectiveInvoice : Navigation()
        data object MaxPrice : Navigation()
        data object MyCards : Navigation()
        // Unlike the object routes above, these two carry the id of the account to open.
        data class InvoiceDispatch(val accountId: String) : Navigation()
        data class AutoPaymentCards(val accountId: String) : Navigation()
    }

    /**
     * All flags default to false and engagements to null, so a default ViewState shows none of the
     * optional settings entries.
     */
    data class ViewState(
        val loading: Boolean = false,
        val showCollectiveInvoice: Boolean = false,
        val showAutoPayment: Boolean = false,
        val showMaxPrice: Boolean = false,
        val showInvoiceMethod: Boolean = false,
        val hasMultipleAccounts: Boolean = false,
        val engagements: GetEngagementsResponse? = null,
    )
}

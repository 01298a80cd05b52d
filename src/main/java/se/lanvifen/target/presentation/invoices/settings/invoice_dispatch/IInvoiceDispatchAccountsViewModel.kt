/*
 * Sets out what the invoice dispatch accounts screen needs from its view model: screen, event,
 * loading and click handling, plus state published as a StateFlow of ViewState. It also declares
 * the screen's click actions and navigation routes.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch

import kotlinx.coroutines.flow.StateFlow

import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

interface IInvoiceDispatchAccountsViewModel : IScreenViewModel, IEventViewModel, ILoadingViewModel, OnClickAction {
    fun accountClicked(account: Account)

    fun onAccountClicked()

    fun refresh()

    val viewState: StateFlow<ViewState>

    /**
     * By default the screen is not loading, has no accounts and shows the collective invoice card.
     */
    data class ViewState(
        val loading: Boolean = false,
        val accounts: List<Account> = emptyList(),
        val showCollectiveInvoiceCard: Boolean = true
    )

    /**
     * productNames is mutable so code that builds the list can append to an account it already
     * created.
     */
    data class Account(
        val accountId: String,
        val deliveryMethod: Invoice.DeliveryMethod?,
        val productNames: MutableList<String>
    )

    sealed class ClickAction : IClickAction {
        data object GoToCollectiveInvoiceClickAction : ClickAction()

        data object HideCollectiveInvoiceClickAction : ClickAction()
    }

    /**
     * InvoiceDispatch carries the chosen account's id; CollectiveInvoice needs no arguments.
     */
    sealed class Navigation : Route {
        data class InvoiceDispatch(val accountId: String) : Navigation()

        data object CollectiveInvoice : Navigation()
    }
}

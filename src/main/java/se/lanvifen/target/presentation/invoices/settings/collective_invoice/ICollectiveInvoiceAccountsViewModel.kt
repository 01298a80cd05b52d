/*
 * Declares what an account-picker screen for collective invoicing must offer. It exposes a
 * StateFlow of ViewState holding the list of accounts and the current pick. It takes a pick
 * through onSelect and a confirmation through onSave, and it defines a route that carries the
 * chosen Account onward.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice

import kotlinx.coroutines.flow.StateFlow

import se.lanvifen.target.data.remote.models.invoices.Account
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route

interface ICollectiveInvoiceAccountsViewModel : IScreenViewModel, IEventViewModel, ILifecycleViewModel, IAnalyticsViewModel, ILoadingViewModel {
    val viewState: StateFlow<ViewState>

    data class ViewState(
        val accounts: List<Account> = emptyList(),
        val selectedAccount: Account? = null
    )

    sealed class Navigation : Route {
        // The account here cannot be null, unlike ViewState.selectedAccount, which defaults to
        // null.
        data class CollectiveInvoice(val selectedAccount: Account) : Navigation()
    }

    fun onSelect(account: Account)
    fun onSave()
}

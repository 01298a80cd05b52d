package se.lanvifen.target.presentation.invoices.settings.auto_payment

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route

interface IAutoPaymentAccountsViewModel : IScreenViewModel, IEventViewModel, ILoadingViewModel {

    val viewState: StateFlow<ViewState>

    /**
     * Called when an account is clicked in the view.
     *
     * @param accountId The ID of the account being clicked.
     */
    fun accountClicked(accountId: String)

    fun refresh()

    data class Account(
        val accountId: String,
        val productNames: MutableList<String>,
        val autoPaymentActivated: Boolean
    )

    /**
     * Defaults describe an idle screen with no accounts, so a state built without arguments shows
     * an empty list rather than a loading indicator.
     */
    data class ViewState(
        val loading: Boolean = false,
        val accounts: List<Account> = emptyList()
    )

    fun onAccountsChanged()

    sealed class Navigation : Route {
        // The route requires a non-null account ID.
        data class AutoPaymentCards(val accountId: String) : Navigation()
    }
}

/*
 * Keeps a list of accounts for the invoice dispatch settings, built by grouping engagement records
 * by account id. On creation it subscribes to the engagements stream and rewrites the view state
 * on every emission, while refresh runs the fetch first and then reads the stream once. Clicks
 * either change the view state or post navigation events through the base class. Every Rx
 * subscription is handed to addDisposable. All state changes go through copy on one
 * MutableStateFlow, so each update keeps the fields it does not touch.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.models.invoices.EngagementModel
import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class InvoiceDispatchAccountsViewModel(
    savedStateHandle: SavedStateHandle,
    private val observeEngagementsUseCase: ObserveEngagementsUseCase,
    private val getEngagementsUseCase: GetEngagementsUseCase,
) : BaseViewModel(), IInvoiceDispatchAccountsViewModel {

    private val _viewState = MutableStateFlow(IInvoiceDispatchAccountsViewModel.ViewState())

    /**
     * A missing screenName argument falls back to an empty string instead of failing.
     */
    private val _screenName = savedStateHandle.get<String>("screenName") ?: ""

    init {
        setScreenName(_screenName)
        // Loading is raised before subscribing, so the screen shows progress until the first
        // emission or an error arrives.
        _viewState.update { it.copy(loading = true) }

        val disposable = observeEngagementsUseCase().defaultSchedulers()
            .subscribe(
                { response ->
                    _viewState.update {
                        // Each emission replaces the whole account list, and a null items list is
                        // treated as empty, which gives an empty account list.
                        it.copy(
                            loading = false,
                            accounts = mapToUniqueAccounts(response.items ?: listOf())
                        )
                    }
                },
                { error ->
                    Timber.e(error)
                    // On error only loading is cleared, so accounts from an earlier emission stay
                    // on screen.
                    _viewState.update { it.copy(loading = false) }
                }
            )
        addDisposable(disposable)
    }

    override val viewState: StateFlow<IInvoiceDispatchAccountsViewModel.ViewState>
        get() = _viewState

    override fun onAccountClicked() {
        // Reloads the data instead of navigating; navigation with an account id goes through
        // accountClicked.
        refresh()
    }

    override fun onClick(actionClick: IClickAction) {
        when (actionClick) {
            is IInvoiceDispatchAccountsViewModel.ClickAction.GoToCollectiveInvoiceClickAction -> {
                sendNavigationEvent(IInvoiceDispatchAccountsViewModel.Navigation.CollectiveInvoice)
            }

            is IInvoiceDispatchAccountsViewModel.ClickAction.HideCollectiveInvoiceClickAction -> {
                // Hiding the card is only a state change, with no navigation and nothing stored by
                // this class.
                _viewState.update { it.copy(showCollectiveInvoiceCard = false) }
            }
        }
    }

    private fun sendNavigationEvent(route: IInvoiceDispatchAccountsViewModel.Navigation) {
        postEvent(UiEvent.Navigate(route))
    }

    override fun refresh() {
        _viewState.update { it.copy(loading = true) }
        // The fetch must complete before the stored result is read once, so the list shown comes
        // after the fetch; the init subscription keeps observing. A failure in either step clears loading.
        val disposable = getEngagementsUseCase().defaultSchedulers()
            .andThen(observeEngagementsUseCase().take(1))
            .subscribe(
                { response ->
                    _viewState.update {
                        it.copy(
                            loading = false,
                            accounts = mapToUniqueAccounts(response.items ?: listOf())
                        )
                    }
                },
                { error ->
                    _viewState.update { it.copy(loading = false) }
                    Timber.e(error)
                }
            )
        addDisposable(disposable)
    }

    override fun accountClicked(account: IInvoiceDispatchAccountsViewModel.Account) {
        // The route carries the clicked account's id, so the next screen works on that account
        // alone.
        sendNavigationEvent(IInvoiceDispatchAccountsViewModel.Navigation.InvoiceDispatch(account.accountId))
    }

    // Groups engagements by account id, collecting the product names of each account.
    private fun mapToUniqueAccounts(engagements: List<EngagementModel>): List<IInvoiceDispatchAccountsViewModel.Account> {
        // Keeps the order in which accounts first appear and searches the list linearly for each
        // engagement. Example: engagements (A, "X"), (B, "Y"), (A, null) give [A with ["X", ""], B
        // with ["Y"]]. The delivery method comes from the first engagement of each account only.
        val accounts = mutableListOf<IInvoiceDispatchAccountsViewModel.Account>()
        engagements.forEach { engagement ->
            val existingAccount = accounts.firstOrNull { it.accountId == engagement.accountId }
            // When no account matches, the safe call yields null and the elvis branch adds a new
            // account; a null product name is stored as an empty string.
            existingAccount?.productNames?.add(engagement.productName ?: "") ?: accounts.add(
                IInvoiceDispatchAccountsViewModel.Account(
                    accountId = engagement.accountId,
                    deliveryMethod = engagement.deliveryMethod?.currentDeliveryMethod,
                    productNames = arrayListOf(engagement.productName ?: "")
                )
            )
        }
        return accounts
    }
}

/*
 * Drives the auto-payment accounts screen. In init it subscribes to the engagement stream, groups
 * each emission into one Account per accountId, and writes that list into the view state with
 * loading cleared. refresh, which onAccountsChanged also uses, sets loading, reloads the
 * engagements and then reads the stored result once, while the init subscription keeps receiving
 * later emissions. Clicking an account posts a navigation event through BaseViewModel's postEvent.
 * Both subscriptions are registered with addToDisposable, and errors in either one are only logged
 * and clear loading.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment

import se.lanvifen.target.presentation.invoices.settings.auto_payment.IAutoPaymentAccountsViewModel.ViewState

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.models.invoices.EngagementModel
import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class AutoPaymentAccountsViewModel(
    savedStateHandle: SavedStateHandle,
    private val observeEngagementsUseCase: ObserveEngagementsUseCase,
    private val getEngagementsUseCase: GetEngagementsUseCase,
) : BaseViewModel(), IAutoPaymentAccountsViewModel {

    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    override val viewState: StateFlow<ViewState> = _viewState
    /**
     * If the saved state has no "screenName" key, orEmpty makes this an empty string instead of
     * null.
     */
    private val _screenName = savedStateHandle.get<String>("screenName").orEmpty()

    init {
        setScreenName(_screenName)
        // Loading is set before subscribing, so it stays true until the first emission or an error
        // arrives.
        _viewState.update { it.copy(loading = true) }
        observeEngagementsUseCase.invoke().defaultSchedulers()
            .subscribe(
                { response ->
                    _viewState.update {
                        it.copy(
                            loading = false,
                            accounts = response.items.orEmpty().mapToUniqueAccountsWithProducts(),
                        )
                    }
                },
                { error ->
                    Timber.e(error)
                    // Only the loading flag is cleared, so any accounts already shown stay in the
                    // view state after a failure.
                    _viewState.update { it.copy(loading = false) }
                },
            )
            .addToDisposable()
    }

    /**
     * A change to the accounts is handled as a full reload with the same loading and error
     * handling as refresh.
     */
    override fun onAccountsChanged() {
        refresh()
    }

    /**
     * getEngagements must complete before andThen subscribes to observe, so a failed reload
     * ends the chain without observing.
     */
    override fun refresh() {
        _viewState.update { it.copy(loading = true) }
        // Reload the engagements, then read the stored result once; the init subscription keeps observing
        getEngagementsUseCase.invoke().defaultSchedulers()
            .andThen(observeEngagementsUseCase.invoke().take(1))
            .subscribe(
                { response ->
                    _viewState.update {
                        // The init subscription may also deliver this data, but both paths map it
                        // the same way, so the last write sets the same accounts.
                        it.copy(
                            loading = false,
                            accounts = response.items.orEmpty().mapToUniqueAccountsWithProducts(),
                        )
                    }
                },
                { error ->
                    _viewState.update { it.copy(loading = false) }
                    // Here loading is cleared before the error is logged, which is the reverse of
                    // the order in init, and the visible result is the same.
                    Timber.e(error)
                },
            )
            .addToDisposable()
    }

    override fun accountClicked(accountId: String) {
        // The accountId goes into the route unchanged, and the caller passes the id exactly as it
        // appears in Account.
        sendNavigationEvent(IAutoPaymentAccountsViewModel.Navigation.AutoPaymentCards(accountId = accountId))
    }

    /**
     * Merges engagements by accountId in first-seen order. Example: (A,"X"), (B,"Y"), (A,null)
     * gives A ["X",""] and B ["Y"]. autoPaymentActivated comes from the first engagement of each
     * account.
     */
    private fun List<EngagementModel>.mapToUniqueAccountsWithProducts(): List<IAutoPaymentAccountsViewModel.Account> {
        // Each engagement is matched with a linear find over the accounts built so far, so the
        // time grows with engagements times distinct accounts.
        val accounts = mutableListOf<IAutoPaymentAccountsViewModel.Account>()

        this.forEach { currentEngagement ->
            val existingAccount = accounts.find { it.accountId == currentEngagement.accountId }
            if (existingAccount != null) {
                // The existing account's productNames list is changed in place, so repeated
                // product names are kept and a null name becomes an empty string.
                existingAccount.productNames.add(currentEngagement.productName.orEmpty())
            } else {
                accounts.add(
                    IAutoPaymentAccountsViewModel.Account(
                        accountId = currentEngagement.accountId,
                        productNames = arrayListOf(currentEngagement.productName.orEmpty()),
                        autoPaymentActivated = currentEngagement.isAutoPaymentActivated(),
                    )
                )
            }
        }
        return accounts
    }

    private fun sendNavigationEvent(route: IAutoPaymentAccountsViewModel.Navigation) {
        // The route is wrapped in UiEvent.Navigate and handed to BaseViewModel's event channel.
        postEvent(UiEvent.Navigate(route))
    }
}

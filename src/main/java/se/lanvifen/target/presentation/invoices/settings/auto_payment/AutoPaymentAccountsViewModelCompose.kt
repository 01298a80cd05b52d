/*
 * Provides an IAutoPaymentAccountsViewModel whose accounts come from MockedData's engagements.
 * They are set once at construction and grouped with the same first-seen, per-accountId merge that
 * AutoPaymentAccountsViewModel uses. Every action method is empty, so the view state never changes
 * after init, and loading keeps its ViewState default. Each get()-backed property builds a new
 * MutableSharedFlow or MutableState on every read, so a value written through one read is not seen
 * by the next.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment

import se.lanvifen.target.presentation.invoices.settings.auto_payment.IAutoPaymentAccountsViewModel.ViewState

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.models.invoices.EngagementModel
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent

class AutoPaymentAccountsViewModelCompose(
    context: Context,
) : IAutoPaymentAccountsViewModel {

    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    override val viewState: StateFlow<ViewState> = _viewState
    private val mockedData = MockedData(context)

    /**
     * A new flow is built on each access, so a collector and an emitter that read this property
     * separately never share one flow.
     */
    override val eventFlow: MutableSharedFlow<UiEvent>
        get() = MutableSharedFlow()

    override val fullScreenLoaderVisible: MutableState<Boolean>
        get() = mutableStateOf(false)

    override val screenName: MutableState<String>
        get() = mutableStateOf("Autobetalning")

    override val topBarActions: MutableState<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    init {
        // Only accounts is replaced, and every other ViewState field keeps its default.
        _viewState.update {
            it.copy(
                accounts = mockedData.invoices.engagements.items.orEmpty().mapToUniqueAccountsWithProducts()
            )
        }
    }


    /**
     * No reload happens here, so the accounts stay as they were set in init.
     */
    override fun onAccountsChanged() {
    }

    override fun refresh() {

    }

    override fun accountClicked(accountId: String) {
    }

    /**
     * Null product names become empty strings, and autoPaymentActivated comes from each account's
     * first engagement, as in AutoPaymentAccountsViewModel.
     */
    private fun List<EngagementModel>.mapToUniqueAccountsWithProducts(): List<IAutoPaymentAccountsViewModel.Account> {
        val accounts = mutableListOf<IAutoPaymentAccountsViewModel.Account>()

        this.forEach { currentEngagement ->
            val existingAccount = accounts.find { it.accountId == currentEngagement.accountId }
            if (existingAccount != null) {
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
}

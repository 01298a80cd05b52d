/*
 * Builds the account list for the invoice dispatch accounts screen once, at construction, from the
 * engagements that mockedData loads with the given Context. The list is published through a
 * read-only StateFlow. Engagements that share an accountId are merged into one Account, and its
 * productNames gather the product names in input order. The screen title, top bar actions and
 * loader visibility are returned as fixed Compose state values.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch

import se.lanvifen.target.presentation.base.events.BaseEvent

import android.content.Context

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.data.remote.models.invoices.EngagementModel
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

class AutoPaymentAccountsViewModelCompose(context: Context) : IInvoiceDispatchAccountsViewModel {
    private val mockedData = MockedData(context)

    private val _viewState = MutableStateFlow(IInvoiceDispatchAccountsViewModel.ViewState())

    /**
     * Example: engagements (A, "Bredband"), (B, "TV"), (A, null) give A with ["Bredband", ""] and
     * B with ["TV"]. Each account's entry in productNames matches one of its engagements. The find
     * is a linear scan, so the cost grows with accounts times engagements.
     */
    private fun mapToUniqueAccounts(engagements: List<EngagementModel>): List<IInvoiceDispatchAccountsViewModel.Account> {
        val uniqueAccounts = mutableListOf<IInvoiceDispatchAccountsViewModel.Account>()
        engagements.forEach { engagement ->
            val existingAccount = uniqueAccounts.find { it.accountId == engagement.accountId }
            if (existingAccount != null) {
                // This adds to the existing Account in place, which works because productNames is
                // a MutableList. A null product name is stored as an empty string.
                existingAccount.productNames.add(engagement.productName ?: "")
            } else {
                uniqueAccounts.add(
                    IInvoiceDispatchAccountsViewModel.Account(
                        accountId = engagement.accountId,
                        deliveryMethod = engagement.deliveryMethod?.currentDeliveryMethod,
                        productNames = arrayListOf(engagement.productName ?: "")
                    )
                )
            }
        }
        return uniqueAccounts
    }

    /**
     * This must come after the _viewState declaration, because Kotlin runs property initializers
     * and init blocks in order. If items is null, accounts stays empty.
     */
    init {
        _viewState.update {
            it.copy(
                accounts = mapToUniqueAccounts(mockedData.invoices.engagements.items ?: emptyList()),
                showCollectiveInvoiceCard = true
            )
        }
    }

    /**
     * Callers get _viewState typed as StateFlow, so only this class can update it.
     */
    override val viewState: StateFlow<IInvoiceDispatchAccountsViewModel.ViewState>
        get() = _viewState

    override fun accountClicked(account: IInvoiceDispatchAccountsViewModel.Account) = Unit

    override fun onAccountClicked() = Unit

    override fun refresh() = Unit

    override fun onClick(actionClick: IClickAction) = Unit

    override val eventFlow: MutableSharedFlow<BaseEvent>
        get() = MutableSharedFlow()

    override val screenName: State<String>
        get() = mutableStateOf("Fakturautskick")

    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    override val fullScreenLoaderVisible: State<Boolean>
        get() = mutableStateOf(false)
}

/*
 * Builds an ICollectiveInvoiceViewModel whose state is computed once, in init, from the
 * engagements held by MockedData. getMainAccount and getAccountChoices turn that engagement data
 * into Account values. Both use the same address format and look up product names and delivery
 * method by account id. Every action, lifecycle and tracking method here returns Unit without
 * doing anything, so the state never changes after construction.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.models.invoices.Account
import se.lanvifen.target.data.remote.models.invoices.GetEngagementsResponse
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions

class CollectiveInvoiceViewModelCompose(context: Context) : ICollectiveInvoiceViewModel {

    private val mockedData = MockedData(context)

    /**
     * Picks the first engagement that is both part of the collective invoice and a fixed product.
     * Returns null when items is null or no engagement matches.
     */
    private fun getMainAccount(engagements: GetEngagementsResponse): Account? {
        val engagement = engagements.items?.filter { engagement ->
            engagement.partOfCollectiveInvoice
        }?.firstOrNull { engagement ->
            engagement.isFixedProduct
        }

        // The address has the form "street, postalCode city", so street A, code 1 and city B give
        // "A, 1 B". Missing parts become empty strings, so a null fixedAddress leaves only the
        // comma and two spaces.
        return engagement?.let { engagement ->

            val address = String.format("%s, %s %s",
                engagement.fixedAddress?.street.orEmpty(),
                engagement.fixedAddress?.postalCode.orEmpty(),
                engagement.fixedAddress?.city.orEmpty()
            )

            val products = engagements.getProductNamesForCollectiveInvoiceAccount(engagement.accountId)

            // The delivery method is null when no active delivery method is found for the account.
            val deliveryMethod = engagements.getActiveDeliveryMethodForAccount(engagement.accountId)?.currentDeliveryMethod

            Account(engagement.accountId, address, products, deliveryMethod)
        }
    }

    /**
     * Maps each entry of collectiveInvoice.choices to an Account, keeping their order. A null
     * collectiveInvoice or a null choices list gives an empty list.
     */
    private fun getAccountChoices(engagements: GetEngagementsResponse): List<Account> {
        return engagements.collectiveInvoice?.choices?.map { account ->

            val address = String.format("%s, %s %s",
                account.street.orEmpty(),
                account.postalCode.orEmpty(),
                account.city.orEmpty()
            )

            val products = engagements.getProductNamesForCollectiveInvoiceAccount(account.accountId)

            val deliveryMethod = engagements.getActiveDeliveryMethodForAccount(account.accountId)?.currentDeliveryMethod

            Account(account.accountId, address, products, deliveryMethod)
        }.orEmpty()
    }

    /**
     * This is declared before init because Kotlin runs property initializers and init blocks in
     * declaration order. Declared later, it would be null when init updates it.
     */
    private val _viewState = MutableStateFlow(ICollectiveInvoiceViewModel.ViewState())

    init {
        val collectiveInvoiceEngagements = mockedData.invoices.engagements

        // Inside with, hasCollectiveInvoiceActivated resolves on the engagements response, and
        // this refers to that response when it is passed to the two helpers.
        with(collectiveInvoiceEngagements) {
            // Loading is cleared in the same update that fills in the account data, so no
            // collected state shows loading finished without accounts.
            _viewState.update { current ->
                current.copy(
                    loading = false,
                    collectiveInvoiceActivated = hasCollectiveInvoiceActivated(),
                    selectedAccount = getMainAccount(this),
                    accountChoices = getAccountChoices(this)
                )
            }
        }
    }

    /**
     * asStateFlow exposes a read-only view, so only this class can change the state.
     */
    override val viewState get() = _viewState.asStateFlow()

    override val eventFlow get() = MutableSharedFlow<Nothing>()

    override val fullScreenLoaderVisible get() = mutableStateOf(false)

    override val screenName get() = mutableStateOf<String>("Samlingsfaktura")

    override val topBarActions get() = mutableStateOf(TopBarActions())

    /**
     * Does nothing, so closing a sheet neither changes the state nor reloads any data.
     */
    override fun closeSheetAndRefresh() = Unit

    override fun onActivateCollectiveInvoiceClicked() = Unit

    override fun onChooseAccountClicked() = Unit

    override fun onAccountSelected(account: Account) = Unit

    override fun onDeliveryMethodSelected(
        deliveryMethod: Invoice.DeliveryMethod,
        email: String?,
        bankId: String?
    ) = Unit

    override fun onInvoiceDispatchClicked() = Unit

    override fun refresh() = Unit

    override fun onStart() = Unit

    override fun onStop() = Unit

    override fun onResume() = Unit

    override fun onPause() = Unit

    override fun trackWidgetInstalled() = Unit

    override fun trackScreen() = Unit

    override fun trackAuthorized() = Unit

    override fun setDarkMode(isDarkMode: Boolean) = Unit

    override fun setInstallationId(installationId: String) = Unit
}

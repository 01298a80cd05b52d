/*
 * Implements the same view-model interface with fixed data from MockedData instead of use cases.
 * The product list is computed once at construction with the same filter the real view model uses,
 * and nothing changes it afterwards. Every action and lifecycle override does nothing, so no sheet
 * is ever shown and no events or tracking happen. Apart from products, the view state keeps the
 * defaults of ViewState().
 */
package se.lanvifen.target.presentation.invoices.settings.max_price

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.models.invoices.GetEngagementsResponse
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent

@Suppress("PropertyName", "UnusedPrivateMember")
class MaxPriceProductsViewModelCompose(context: Context) : IMaxPriceProductsViewModel {

    private val _viewState: MutableStateFlow<IMaxPriceProductsViewModel.ViewState> = MutableStateFlow(IMaxPriceProductsViewModel.ViewState())
    override val viewState: StateFlow<IMaxPriceProductsViewModel.ViewState> = _viewState.asStateFlow()
    /**
     * MockedData is built from the given context, and its engagements are read only once, in init.
     */
    private val mockedData = MockedData(context)

    init {
        val engagements = mockedData.invoices.engagements
        _viewState.update {
            it.copy(products = getSpendingLimitProducts(engagements))
        }
    }

    /**
     * Uses the same rules as getSpendingLimitProducts in MaxPriceProductsViewModel: it keeps only
     * changeable limits, and a missing name becomes an empty string.
     */
    private fun getSpendingLimitProducts(engagements: GetEngagementsResponse): List<IMaxPriceProductsViewModel.SpendingLimitProduct> {
        return engagements.items?.filter { it.spendingLimit?.canChangeSpendingLimit ?: false }
            .orEmpty()
            .let {
                it.ifEmpty { return emptyList() }
                it.map { engagement ->
                    IMaxPriceProductsViewModel.SpendingLimitProduct(
                        engagement.productName.orEmpty(),
                        engagement.spendingLimit
                    )
                }
            }
    }

    /**
     * These custom getters build a new object on every read, so a value written to screenName or
     * topBarActions is gone on the next read. Each eventFlow read returns a fresh flow that
     * nothing emits to.
     */
    override val screenName: MutableState<String> get() = mutableStateOf("Maxpris")
    override val topBarActions: MutableState<TopBarActions> get() = mutableStateOf(TopBarActions())
    override val eventFlow: MutableSharedFlow<UiEvent> get() = MutableSharedFlow()
    override fun setDarkMode(isDarkMode: Boolean) {}
    override fun onStart() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStop() {}
    override fun trackScreen() {}
    override fun trackAuthorized() {}
    override fun trackWidgetInstalled() {}
    override fun setInstallationId(installationId: String) {}
    /**
     * Because these are empty, clicks, refreshes and activation results leave the view state
     * exactly as init set it.
     */
    override fun closeSheetAndRefresh() {}
    override fun onProductClicked(product: IMaxPriceProductsViewModel.SpendingLimitProduct) {}
    override fun refresh() {}
    override fun setActivatedProduct(
        product: IMaxPriceViewModel.SpendingLimitItem?,
        status: IMaxPriceProductsViewModel.SpendingLimitActivationStatus
    ) {}
}

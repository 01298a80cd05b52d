/*
 * Backs the product selection screen with fixed data from MockedData instead of a remote source,
 * exposing one StateFlow of ViewState. Construction loads the replacement products, promotion text
 * and abroad summary once. After that, only two click handlers change state, each by copying in a
 * new selectSheet, and every other callback has an empty body.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.models.products.subscriptions.Product
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import kotlinx.coroutines.flow.SharedFlow
import se.lanvifen.target.presentation.base.events.BaseEvent

class SelectProductViewModelCompose(context: Context) : ISelectProductViewModel {

    private val mockedData = MockedData(context)

    /**
     * The getter builds a new empty state object on every read, so a write to one instance is not
     * seen by the next read; topBarActions works the same way.
     */
    override val screenName
        get() = mutableStateOf("")

    override val topBarActions
        get() = mutableStateOf(TopBarActions())

    private val _viewState = MutableStateFlow(ISelectProductViewModel.ViewState())

    /**
     * Read-only view of _viewState; all updates go through update with copy, which keeps untouched
     * fields as they were.
     */
    override val viewState = _viewState.asStateFlow()

    /**
     * Each read returns a new MutableSharedFlow, and nothing in this class emits to any of them.
     */
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()

    override fun setDarkMode(isDarkMode: Boolean) {}

    /**
     * The state is filled once, at construction, from MockedData. It starts as SUCCESS.
     */
    init {
        val availableReplacementProducts = mockedData.engagements.availableReplacementProducts
        _viewState.update {
            it.copy(
                state = ISelectProductViewModel.State.SUCCESS,
                availableProducts = availableReplacementProducts.availableProducts,
                promotionText = availableReplacementProducts.promotionText,
                abroadSummary = availableReplacementProducts.abroadSummary
            )
        }
    }

    override fun cancelLoadingClicked() {

    }

    override fun closeAbroadSummaryClicked() {

    }

    override fun refresh() {

    }

    override fun compareCloseClicked() {

    }

    override fun allPricesClicked() {

    }

    override fun pricesAbroadClicked() {

    }

    /**
     * Only selectSheet changes to AbroadSummary; the loaded products, promotion text and state are
     * kept.
     */
    override fun abroadMinutesClicked() {
        _viewState.update {
            it.copy(
                selectSheet = ISelectProductViewModel.SelectSheet.AbroadSummary
            )
        }
    }

    override fun onSelectSheetDismissed() {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun compareChangeToClicked(product: Product) {

    }

    /**
     * selected may be null and is passed into Compare as given.
     */
    override fun compareProductsClicked(selected: Product?) {
        _viewState.update {
            it.copy(
                selectSheet = ISelectProductViewModel.SelectSheet.Compare(selected)
            )
        }
    }

    override fun closeErrorClicked() {

    }

    override fun compareBackClicked() {

    }

    override fun chooseProductClicked(product: Product) {

    }

    override fun setInstallationId(installationId: String) {

    }

    override fun trackScreen() {

    }

    override fun trackWidgetInstalled() {

    }

    override fun trackAuthorized() {

    }

}

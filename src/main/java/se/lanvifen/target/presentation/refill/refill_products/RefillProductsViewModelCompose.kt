/*
 * Implements the refill product contract without use cases. At construction it fills the view
 * state from MockedData plus one fixed latest-refill entry, and that state never changes
 * afterwards. The actions and tracking calls do nothing. The other state properties build a new
 * holder with a default value on every read.
 */
package se.lanvifen.target.presentation.refill.refill_products

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse
import se.lanvifen.target.data.remote.models.refill.LatestRefillResponse
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.BaseEvent

class RefillProductsViewModelCompose(context: Context) :
    IRefillProductsViewModel {

    private val mockedData = MockedData(context)

    /**
     * Each read creates a new holder set to false, so a value written through one read is not seen
     * by the next.
     */
    override val fullScreenLoaderVisible
        get() = mutableStateOf(false)

    override val eventFlow
        get() = MutableSharedFlow<BaseEvent>()
    override val screenName
        get() = mutableStateOf("")

    override val topBarActions
        get() = mutableStateOf(TopBarActions())

    override val refillProductsViewState: StateFlow<IRefillPlanGroupsViewModel.ViewState>
        get() = _viewState

    /**
     * This must be declared before the init block, because initializers and init blocks run in
     * source order.
     */
    private val _viewState =
        MutableStateFlow(IRefillPlanGroupsViewModel.ViewState())

    init {
        // A null plan-group list becomes empty. The latest refill is a fixed plan priced 199.0
        // SEK, so the "refill as last" section has data to show.
        _viewState.update {
            it.copy(
                refillProducts = mockedData.refill.refillOptions.refillPlanGroups ?: emptyList(),
                lastRefill = LatestRefillResponse(
                    "Fastpris",
                    GetRefillOptionsResponse.RefillPlan(
                        id = "BASE_OFFER_PRE24",
                        name = "Fastpris 45",
                        data = null,
                        heading = null,
                        poppis = false,
                        specifications = null,
                        prices = GetRefillOptionsResponse.ProductPrice(
                            currency = "SEK",
                            price = 199.0,
                            currencySymbol = null
                        )
                    ),
                    "Swish"
                )
            )
        }
    }

    /**
     * This method and the ones below it are empty. Clicks, refresh and tracking have no effect in
     * this implementation.
     */
    override fun setInstallationId(installationId: String) {

    }

    override fun setDarkMode(isDarkMode: Boolean) {

    }

    override fun trackAuthorized() {

    }

    override fun trackWidgetInstalled() {

    }

    override fun onRefillAsLastClicked() {

    }

    override fun onRefillProductsClicked(id: String) {

    }

    override fun refresh() {

    }

    override fun trackScreen() {

    }
}

/*
 * Defines the contract between the product selection screen and its view model. The screen reads
 * one ViewState from a StateFlow and reports user actions through the click methods. The
 * selectSheet field tells which bottom sheet to show, from none through loading, error, abroad
 * summary and comparison to done. Leaving the screen to change product is expressed as a
 * ChangeProduct route that carries the product and the customer identifiers.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.remote.models.products.subscriptions.Product
import se.lanvifen.target.data.remote.models.products.subscriptions.TextSection
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

interface ISelectProductViewModel : IScreenViewModel, IEventViewModel, IAnalyticsViewModel, ILifecycleViewModel, IRefreshableViewModel {

    /**
     * The defaults describe an empty screen: no sheet, not loading, state NO_DATA and no products
     * or texts.
     */
    data class ViewState(
        val prepaid: Boolean = false,
        val selectSheet: SelectSheet = SelectSheet.None,
        val loading: Boolean = false,
        val state: State = State.NO_DATA,
        val headerText: String = "",
        val abroadSummary: List<TextSection> = emptyList(),
        val promotionText: List<TextSection> = emptyList(),
        val availableProducts: List<Product> = emptyList(),
        val hasDoubleData: Boolean = false
    )

    /**
     * At most one sheet is open at a time because selectSheet holds a single value; None means no
     * sheet is shown.
     */
    sealed class SelectSheet {
        object None : SelectSheet()
        object Loading : SelectSheet()

        data class Error(
            val errorMessage: String,
        ) : SelectSheet()

        object AbroadSummary : SelectSheet()
        /**
         * selected defaults to null, so the comparison can open with no product preselected.
         */
        data class Compare(val selected: Product? = null) : SelectSheet()
        object Done : SelectSheet()
    }

    val viewState: StateFlow<ViewState>

    fun allPricesClicked()
    fun chooseProductClicked(product: Product)
    fun pricesAbroadClicked()
    fun abroadMinutesClicked()
    /**
     * The default argument lets callers open the comparison without choosing a product, matching
     * Compare's nullable selected.
     */
    fun compareProductsClicked(selected: Product? = null)
    fun cancelLoadingClicked()
    fun closeErrorClicked()
    fun closeAbroadSummaryClicked()
    fun compareCloseClicked()
    fun compareBackClicked()
    fun compareChangeToClicked(product: Product)

    /**
     * Reports that the sheet was dismissed without going through one of the close or back
     * callbacks above.
     */
    fun onSelectSheetDismissed()

    /**
     * This is separate from the loading flag, so a screen can be loading while still showing
     * NO_DATA, ERROR or SUCCESS.
     */
    enum class State {
        NO_DATA, ERROR, SUCCESS
    }

    sealed class ClickAction : IClickAction

    sealed class Navigation : Route {
        /**
         * Holds everything the next screen needs to change the product, including whether a
         * complement profile is required.
         */
        data class ChangeProduct(
            val product: Product,
            val msisdn: String,
            val engagementId: String,
            val customerId: String,
            val complementProfileIsRequired: Boolean,
            val isPrepaid: Boolean,
        ) : Navigation()
    }
}

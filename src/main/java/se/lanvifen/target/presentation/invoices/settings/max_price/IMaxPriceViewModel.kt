/*
 * Declares the contract for a spending limit screen's view model. The screen collects viewState,
 * reports item selection and button clicks through the methods, and receives navigation routes
 * such as SpendingLimitProducts as events.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.remote.common.data.T2Money
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route

interface IMaxPriceViewModel : IScreenViewModel, IEventViewModel {

    /**
     * Current view state.
     */
    val viewState: StateFlow<ViewState>

    /**
     * Selects a spending limit.
     *
     * @param spendingLimit The spending limit item to select.
     */
    fun setSelectedSpendingLimit(spendingLimit: SpendingLimitItem)

    /**
     * Close sheet.
     */
    fun closeSheet()

    /**
     * Called when the activate spending limit button is clicked.
     */
    fun onActivateSpendingLimitClicked(text: String)

    /**
     * Called when the deactivate spending limit button is clicked.
     */
    fun onDeactivateSpendingLimitClicked(text: String)

    fun activateSpendingLimit(change: Boolean, label: String)

    fun removeSpendingLimit(label: String)

    /**
     * The view state holds a single Sheet value, so at most one sheet is shown at a time, and None
     * means no sheet is open.
     */
    sealed class Sheet {
        data object None : Sheet()
        data object Loading : Sheet()
        data object ActivateError : Sheet()
        data object ChangeError : Sheet()
        data object RemoveError : Sheet()
    }

    /**
     * Every field has a default, so ViewState() is a complete initial state: no sheet, an empty
     * msisdn, an empty item list and null activated, selected and fee values.
     */
    data class ViewState constructor(
        val sheet: Sheet = Sheet.None,
        val msisdn: String = "",
        val activatedSpendingLimit: SpendingLimitItem? = null,
        val subscriptionFee: T2Money? = null,
        val spendingLimitAmounts: List<SpendingLimitItem> = emptyList(),
        val selectedSpendingLimit: SpendingLimitItem? = null,
    )

    /**
     * Both the amount and totalCost may be null, so code that shows them must handle missing
     * values. As a data class, two items with equal fields are equal.
     */
    data class SpendingLimitItem constructor(
        val productName: String,
        val spendingLimitAmount: T2Money?,
        val totalCost: Double?,
    )

    /**
     * Navigation routes.
     */
    sealed class Navigation : Route {
        /**
         * activatedProduct is a var, so it can be reassigned after the route is created, while
         * status stays fixed.
         */
        data class SpendingLimitProducts(
            var activatedProduct: SpendingLimitItem? = null,
            val status: IMaxPriceProductsViewModel.SpendingLimitActivationStatus,
        ) : Navigation()
    }
}

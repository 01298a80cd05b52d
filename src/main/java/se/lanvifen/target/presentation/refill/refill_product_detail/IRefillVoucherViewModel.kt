/*
 * Declares the contract for a voucher refill screen. The screen edits the code through
 * onVoucherCodeChanged, submits it with refillVouncherClicked and closes the result sheet with
 * onCloseSheet, each reflected through viewState. refresh has a no-op default, so implementers do
 * not have to provide one.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail

import kotlinx.coroutines.flow.StateFlow

import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route

interface IRefillVoucherViewModel : IScreenViewModel, IEventViewModel, ILoadingViewModel,
    IRefreshableViewModel, IAnalyticsViewModel {

    val viewState: StateFlow<ViewState>

    /**
     * Defaults give an empty, not-yet-valid code with no error text, no loading and no sheet open.
     */
    data class ViewState(
        val sheet: Sheet = Sheet.None,
        val voucherCode: String = "",
        val isError: Boolean = false,
        val errorText: String = "",
        val loading: Boolean = false,
        val isValid: Boolean = false,
    )

    sealed class Navigation : Route {
        data object Refill : Navigation()
    }

    /**
     * Selects which result sheet is open; only Error carries a message.
     */
    sealed class Sheet {
        data object None : Sheet()
        data object Success : Sheet()
        data class Error(val message: String) : Sheet()
    }

    fun refillVouncherClicked()
    fun onVoucherCodeChanged(value: String)
    fun onCloseSheet(goBackToStart: Boolean)
    override fun refresh() = Unit
}

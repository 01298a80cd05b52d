/*
 * Declares the add-product screen's view model contract: the UI observes one StateFlow of
 * ViewState and reports user actions through the callbacks. ViewState combines the load status, an
 * optional sheet, a pending event and the msisdn input with its validation flags. Navigation
 * values are Route types.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route

interface IAddProductViewModel : IScreenViewModel, IAnalyticsViewModel, IEventViewModel {
    val viewState: StateFlow<ViewState>

    enum class State {
        NO_DATA,
        ERROR,
        SUCCESS,
    }

    data class ViewState(
        val state: State = State.NO_DATA,
        val sheet: Sheet = Sheet.None,
        val loading: Boolean = false,
        val event: Event = Event.None,
        val msisdn: String = "",
        val msisdnNotFound: Boolean = false,
        val msisdnError: Boolean = false,
        val msisdnValid: Boolean = false,
    ) {
        /**
         * The button depends only on msisdnValid, so msisdnNotFound or msisdnError being true does
         * not disable it by itself.
         */
        fun fetchCodeButtonEnabled() = msisdnValid
    }

    sealed class Sheet {
        data object None: Sheet()
        data object UnregisteredLandetorPrepaid : Sheet()
        data class Error(val errorMessage: String) : Sheet()
    }

    /**
     * Event.None means no pending event; onEventConsumed lets the UI report handling one.
     */
    sealed class Event {
        data object None : Event()
        data object DismissSnackBar : Event()
        data class SnackBar(val message: String) : Event()
    }

    sealed class Navigation: Route {
        data object Refill: Navigation()
        data class LinkProduct(
            val msisdn: String,
        ): Navigation()
    }

    fun onMsisdnChanged(value: String)
    fun onFocusChanged()
    fun fetchCodeClicked()
    fun registerCardClicked()
    fun refillClicked()
    fun closeRegisterCardClicked()
    fun closeErrorClicked()
    fun onSheetDismissed()

    fun onEventConsumed()
}

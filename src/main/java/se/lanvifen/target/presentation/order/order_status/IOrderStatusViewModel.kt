/*
 * Defines the contract between the order status screen and its view model. The screen reads
 * viewState as a StateFlow and reports user actions through the callback methods, including
 * dismissing sheets, closing errors, opening an order, logging in and refreshing. ViewState holds
 * the loading flag, the overall state, the current event and sheet, and the order lists.
 */
package se.lanvifen.target.presentation.order.order_status

import kotlinx.coroutines.flow.StateFlow

import se.lanvifen.target.data.remote.models.orderstatus.OrderStatusResponseViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.order.common.OrderStatus

interface IOrderStatusViewModel : IEventViewModel, IScreenViewModel {

    /**
     * Each field of ViewState has a default, so ViewState() describes an idle screen with no data,
     * no event, no sheet and empty lists.
     */
    val viewState: StateFlow<ViewState>

    /**
     * Event declares only None, so any event that this call clears would have to be None.
     */
    fun onEventConsumed()

    fun onSheetDismissed()

    fun closeErrorClicked()

    fun showPreviousOrderStatusClicked(order: OrderStatus)

    fun showOngoingOrderClicked(order: OrderStatus)

    fun loginClicked()
    fun refresh()

    /**
     * orders holds response models, while ongoingOrders and previousOrders hold OrderStatus
     * values. This matches the parameter type of the two show-order callbacks.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val state: State = State.NO_DATA,
        val event: Event = Event.None,
        val sheet: Sheet = Sheet.None,
        val orders: List<OrderStatusResponseViewModel> = listOf(),
        val ongoingOrders: List<OrderStatus> = listOf(),
        val previousOrders: List<OrderStatus> = listOf()
    )

    enum class State {
        NO_DATA, ERROR, SUCCESS, LOGIN
    }

    sealed class Event {
        object None : Event()
    }

    sealed class Sheet {
        object None : Sheet()
        /**
         * This is the only sheet that carries data: the message to show in the error sheet.
         */
        data class Error(val errorMessage: String) : Sheet()
    }

    sealed class Data {
        object Success : Data()
        object Error : Data()
        object NoData : Data()
    }

    /**
     * Both navigation targets are Route values. ShowOrderDetails identifies the order by its
     * string ID.
     */
    sealed class Navigation : Route {
        data class ShowOrderDetails(val orderId: String) : Navigation()
        object Login : Navigation()
    }

    sealed class ClickAction : IClickAction
}

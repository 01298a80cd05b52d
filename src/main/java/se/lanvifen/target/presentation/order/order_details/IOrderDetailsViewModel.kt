/*
 * Declares what the order details screen observes and triggers: a StateFlow of immutable ViewState
 * snapshots plus callbacks for user actions. Nested types give the values that ViewState fields
 * can take.
 */
package se.lanvifen.target.presentation.order.order_details

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.remote.models.orderstatus.OrderStatusResponseViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.order.common.OrderStatus

interface IOrderDetailsViewModel : IScreenViewModel, IEventViewModel {
    /**
     * As a StateFlow it always holds a current ViewState, so a new collector receives one at once.
     */
    val viewState: StateFlow<ViewState>
    fun closeErrorClicked()
    fun refresh()
    fun onSheetDismissed()
    fun trackOrderClicked()
    fun cancelLoadingClicked()

    /**
     * The defaults give the starting state: not loading, NO_DATA, no orders and Sheet.None.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val state: State = State.NO_DATA,
        val orders: List<OrderStatusResponseViewModel> = emptyList(),
        val orderStatus: OrderStatus = OrderStatus(),
        val sheet: Sheet = Sheet.None
    )

    enum class State {
        NO_DATA, ERROR, SUCCESS
    }

    sealed class ClickAction : IClickAction {
    }

    sealed class Navigation : Route {
    }

    sealed class Data {
        object NoData : Data()
        object Error : Data()
        object Success : Data()
    }

    sealed class Sheet {
        object None : Sheet()
        /**
         * The only Sheet variant that carries data, the message text.
         */
        data class Error(val errorMessage: String) : Sheet()
    }
}

/*
 * Implements `IOrderStatusViewModel` over `MockedData`, so the UI can be drawn without use cases
 * or a session. `init` calls `refresh`, so the state already holds the mapped orders before
 * anything collects it. Apart from `refresh`, every callback does nothing.
 */
package se.lanvifen.target.presentation.order.order_status

import se.lanvifen.target.presentation.base.events.BaseEvent

import android.content.Context

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.order.common.OrderStatus
import se.lanvifen.target.presentation.order.common.OrderStatusMapper

class OrderStatusViewModelCompose(
    context: Context,
) : IOrderStatusViewModel {

    private val mockedData = MockedData(context)
    private val orderStatusMapper = OrderStatusMapper(context)

    private val _viewState = MutableStateFlow(IOrderStatusViewModel.ViewState())

    override val viewState: StateFlow<IOrderStatusViewModel.ViewState> = _viewState.asStateFlow()

    init {
        // Running refresh at construction means the first value that collectors see is already
        // SUCCESS with data.
        refresh()
    }

    /**
     * Each read returns a new shared flow that nothing emits to, so collectors never receive an
     * event.
     */
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()

    /**
     * A new State holding the fixed title is created on every read.
     */
    override val screenName: State<String>
        get() = mutableStateOf("Order Status")

    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    /**
     * No-op, so an error sheet passed in from outside stays open.
     */
    override fun closeErrorClicked() = Unit

    override fun loginClicked() {
    }

    override fun onEventConsumed() = Unit

    override fun onSheetDismissed() = Unit

    override fun refresh() {
        // State is set to SUCCESS whatever the list size, so an empty list is not reported as
        // NO_DATA. isLoading is never changed.
        val orders = mockedData.orderStatus.orderStatus
        _viewState.update {
            it.copy(
                state = IOrderStatusViewModel.State.SUCCESS,
                orders = mockedData.orderStatus.orderStatus,
                ongoingOrders = orderStatusMapper.mapOngoingOrders(orders),
                previousOrders = orderStatusMapper.mapPreviousOrders(orders)
            )

        }
    }

    /**
     * Clicks on ongoing or previous orders are ignored and never navigate.
     */
    override fun showOngoingOrderClicked(order: OrderStatus) {
    }

    override fun showPreviousOrderStatusClicked(order: OrderStatus) {
    }
}

/*
 * Provides a fixed IOrderDetailsViewModel for Compose previews, built from a Context. At
 * construction it maps the first mocked order status into the view state and marks it SUCCESS.
 * Every action is a no-op, so the state never changes after init.
 */
package se.lanvifen.target.presentation.order.order_details

import android.content.Context

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.order.common.OrderStatusMapper

class OrderDetailsViewModelCompose(context: Context) : IOrderDetailsViewModel {
    private val mockedData = MockedData(context)
    private val orderStatusMapper = OrderStatusMapper(context)

    private val _viewState = MutableStateFlow(IOrderDetailsViewModel.ViewState())

    override val viewState: StateFlow<IOrderDetailsViewModel.ViewState> = _viewState.asStateFlow()

    init {
        // first() throws NoSuchElementException if the mocked order-status list is empty, so the
        // mock data needs at least one entry.
        _viewState.update { it.copy(
            state = IOrderDetailsViewModel.State.SUCCESS,
            orderStatus = orderStatusMapper.mapOrderStatus(mockedData.orderStatus.orderStatus.first()))
        }
    }

    override fun cancelLoadingClicked() { }

    /**
     * Each read returns a new state object whose value is always "Order Status".
     */
    override val screenName: State<String>
        get() = mutableStateOf("Order Status")

    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    override fun refresh() { }

    /**
     * Each read creates a new MutableSharedFlow. Events emitted on one instance never reach
     * collectors of another.
     */
    override val eventFlow: MutableSharedFlow<UiEvent>
        get() = MutableSharedFlow()

    override fun closeErrorClicked() { }

    override fun trackOrderClicked() { }

    override fun onSheetDismissed() { }
}

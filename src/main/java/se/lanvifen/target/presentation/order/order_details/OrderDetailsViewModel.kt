/*
 * Loads one order's status for the order-details screen and exposes it as a StateFlow of
 * ViewState. Construction reads screenName and orderId from the saved state, using an empty string
 * when either is absent. It then sets the screen name and starts the fetch. A successful fetch
 * stores the order and its mapped status, and renames the screen. A failure marks ERROR, and on a
 * first NoSuchElementException it refreshes the whole order list and tries once more. Every
 * subscription goes through addDisposable, and each sheet callback resets the sheet to None.
 */
package se.lanvifen.target.presentation.order.order_details

import androidx.lifecycle.SavedStateHandle

import timber.log.Timber

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import java.util.NoSuchElementException

import se.lanvifen.target.domain.use_case.order_status.GetOrdersStatusUseCase
import se.lanvifen.target.domain.use_case.order_status.GetSingleOrderStatusUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.order.common.OrderStatusMapper
import se.lanvifen.target.refactor.defaultSchedulers

class OrderDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getSingleOrderStatusUseCase: GetSingleOrderStatusUseCase,
    private val getOrdersStatus: GetOrdersStatusUseCase,
    private val orderStatusMapper: OrderStatusMapper
) : BaseViewModel(), IOrderDetailsViewModel {

    private val _screenName: String = savedStateHandle.get<String>("screenName") ?: ""
    private val _orderId: String = savedStateHandle.get<String>("orderId") ?: ""

    private val _viewState = MutableStateFlow(IOrderDetailsViewModel.ViewState())

    /**
     * Kotlin runs initializers and init blocks in the order they appear. _viewState is therefore
     * already set when getOrderStatus updates it; moving this block above that declaration would
     * make the update hit null.
     */
    init {
        setScreenName(_screenName)
        getOrderStatus()
    }

    /**
     * isRetrying caps the retries at one. The first call passes false, and the retry passes true,
     * so a second NoSuchElementException only leaves the ERROR state.
     */
    private fun getOrderStatus(isRetrying: Boolean = false) {
        val observable = getSingleOrderStatusUseCase
                .invoke(_orderId)
                .doOnSubscribe {
                    // Loading turns on at subscription, before any result arrives. Both the
                    // success and failure paths turn it off again.
                    _viewState.update { state -> state.copy(isLoading = true) }
                }.defaultSchedulers()

        addDisposable(
            observable.subscribe(
                { order ->
                    val screenName = order.header?.title ?: _screenName
                    // The order header's title replaces the saved screen name. If the header or
                    // its title is null, the saved name is kept.
                    setScreenName(screenName)
                    // orders is replaced by a one-element list holding only this order.
                    _viewState.update { state ->
                        state.copy(
                            isLoading = false,
                            state = IOrderDetailsViewModel.State.SUCCESS,
                            orders = listOf(order),
                            orderStatus = orderStatusMapper.mapOrderStatus(order)
                        )
                    }
                },
                { exception ->
                    Timber.e(exception, "Order Status - Failed")

                    // ERROR is set before the retry decision. On a retry it stays visible, with
                    // isLoading back on, until the second fetch succeeds and sets SUCCESS.
                    _viewState.update { state ->
                        state.copy(
                            isLoading = false,
                            state = IOrderDetailsViewModel.State.ERROR
                        )
                    }

                    // Only a NoSuchElementException on the first attempt triggers the list
                    // refresh. Any other exception ends at ERROR.
                    if (exception is NoSuchElementException && !isRetrying) {
                        Timber.i("Retrying to fetch orders again")

                        val retry = getOrdersStatus.invoke().defaultSchedulers()

                        addDisposable(
                            retry
                                .doOnSubscribe {
                                    _viewState.update { state -> state.copy(isLoading = true) }
                                }
                                .subscribe(
                                    {
                                        // Trace: first fetch throws NoSuchElementException, giving
                                        // ERROR; the refresh then returns, say, three orders, so
                                        // the single fetch runs again with isRetrying true. An
                                        // empty list stops here, and the state stays ERROR with
                                        // loading off.
                                        if (it.isNotEmpty()) {
                                            getOrderStatus(true)
                                        } else {
                                            _viewState.update { state -> state.copy(isLoading = false) }
                                        }
                                    },
                                    {
                                        // A failed refresh is not logged. It only clears loading
                                        // and leaves ERROR as it is.
                                        _viewState.update { state -> state.copy(isLoading = false) }
                                    }
                                )
                        )
                    }
                }
            )
        )
    }

    /**
     * An empty URL posts no event. Otherwise an OpenBrowser event goes out through postEvent.
     */
    private fun showTrackingUrl(url: String) {
        if (url.isEmpty()) return
        postEvent(
            UiEvent.OpenBrowser(
                url = url
            )
        )
    }

    override fun cancelLoadingClicked() {
        _viewState.update { it.copy(sheet = IOrderDetailsViewModel.Sheet.None) }
    }

    override val viewState: StateFlow<IOrderDetailsViewModel.ViewState>
        get() = _viewState.asStateFlow()

    override fun refresh() {
        // Do nothing
    }

    override fun trackOrderClicked() {
        // Reads the tracking URL from the current state's mapped order status. A null or empty URL
        // does nothing.
        _viewState.value.orderStatus.trackingUrl?.let {
            if (it.isNotEmpty()) {
                showTrackingUrl(it)
            }
        }
    }

    override fun onSheetDismissed() {
        _viewState.update { it.copy(sheet = IOrderDetailsViewModel.Sheet.None) }
    }

    override fun closeErrorClicked() {
        _viewState.update { it.copy(sheet = IOrderDetailsViewModel.Sheet.None) }
    }
}

/*
 * Loads the signed-in user's order statuses and publishes them, together with loading, result kind
 * and sheet, as one `ViewState` in a `MutableStateFlow`. Each call to `refresh` either marks the
 * screen as needing login or runs `getOrderStatus`. That method may stop early with an error
 * sheet, or set loading and subscribe to the Rx use case. The success or error callback then
 * writes the outcome. Session changes from `SessionViewModel` trigger `refresh`. Order clicks and
 * login are posted as navigation events.
 */
package se.lanvifen.target.presentation.order.order_status

import android.content.Context

import androidx.lifecycle.SavedStateHandle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.R
import se.lanvifen.target.domain.model.session.SessionState
import se.lanvifen.target.domain.model.session.isSessionStateChanged
import se.lanvifen.target.domain.use_case.order_status.GetOrdersStatusUseCase
import se.lanvifen.target.domain.use_case.session.IsBankIdSignRequiredUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.order.common.OrderStatus
import se.lanvifen.target.presentation.order.common.OrderStatusMapper
import se.lanvifen.target.refactor.defaultSchedulers

import timber.log.Timber

class OrderStatusViewModel(
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val getOrdersStatusUseCase: GetOrdersStatusUseCase,
    private val isBankIdSignRequiredUseCase: IsBankIdSignRequiredUseCase,
    private val orderStatusMapper: OrderStatusMapper,
    observeSessionStateUseCase: ObserveSessionStateUseCase,
) : SessionViewModel(observeSessionStateUseCase), IOrderStatusViewModel {

    /**
     * Read once at construction from the saved-state arguments, then handed to setScreenName in
     * init.
     */
    private val _screenName: String = savedStateHandle["screenName"] ?: ""

    /**
     * Every change goes through update with copy, so each step changes only the fields it names
     * and keeps the rest of the previous state.
     */
    private val _viewState = MutableStateFlow(IOrderStatusViewModel.ViewState())

    init {
        setScreenName(screenName = _screenName)
    }

    private fun getOrderStatus() {
        // When BankID signing is required, the request needs the account email. A null or empty
        // email sets ERROR with an error sheet and returns before loading starts or any request is
        // made.
        if (isBankIdSignRequired()) {
            val email = getEmail()
            if (email.isNullOrEmpty()) {
                _viewState.update {
                    it.copy(
                        isLoading = false,
                        state = IOrderStatusViewModel.State.ERROR,
                        sheet = IOrderStatusViewModel.Sheet.Error(
                            errorMessage = context.getString(R.string.y_order_status_account_no_email_address_error),
                        ),
                    )
                }
                return
            }
        }
        // Loading is set before subscribing, and both the success and the failure callback set it
        // back to false.
        _viewState.update {
            it.copy(
                isLoading = true,
            )
        }
        (if (isBankIdSignRequired()) {
                getOrdersStatusUseCase(email = getEmail())
            } else {
                getOrdersStatusUseCase()
            }).defaultSchedulers().subscribe(
            { orders ->
                Timber.d("Order Status Received - Success")
                _viewState.update {
                    it.copy(
                        isLoading = false,
                        state = if (orders.isEmpty()) {
                            IOrderStatusViewModel.State.NO_DATA
                        } else {
                            IOrderStatusViewModel.State.SUCCESS
                        },
                        orders = orders,
                        ongoingOrders = orderStatusMapper.mapOngoingOrders(orders),
                        previousOrders = orderStatusMapper.mapPreviousOrders(orders),
                    )
                }
            },
            { error ->
                Timber.e(error, "Order Status - Failed")
                // Only isLoading and state change here, so previously loaded orders stay in the
                // state and no error sheet is opened. This differs from the missing-email path.
                _viewState.update {
                    it.copy(
                        isLoading = false,
                        state = IOrderStatusViewModel.State.ERROR,
                    )
                }
            },
        ).addToDisposable()
    }

    private fun isBankIdSignRequired(): Boolean {
        return isBankIdSignRequiredUseCase.get()
    }

    private fun sendNavigationEvent(route: IOrderStatusViewModel.Navigation) {
        postEvent(UiEvent.Navigate(route))
    }

    private fun showOrder(order: OrderStatus) {
        sendNavigationEvent(
            route = IOrderStatusViewModel.Navigation.ShowOrderDetails(order.orderId),
        )
    }

    override val viewState: StateFlow<IOrderStatusViewModel.ViewState>
        get() = _viewState.asStateFlow()

    /**
     * Gives the same result as onSheetDismissed: the sheet is reset to None.
     */
    override fun closeErrorClicked() {
        _viewState.update {
            it.copy(
                sheet = IOrderStatusViewModel.Sheet.None,
            )
        }

    }

    override fun loginClicked() {
        sendNavigationEvent(IOrderStatusViewModel.Navigation.Login)
    }

    override fun onEventConsumed() {
        _viewState.update {
            // Resetting to None marks the current event as handled.
            it.copy(event = IOrderStatusViewModel.Event.None)
        }
    }

    override fun onSessionStateChanged(
        current: SessionState,
        previous: SessionState?,
    ) {
        // The base handling runs first. A reload then happens only while logged in, and only when
        // the previous state was a non-null logged-out state or isSessionStateChanged reports a
        // change. For example, going from logged out to logged in reloads. A null previous state
        // is left to isSessionStateChanged alone.
        super.onSessionStateChanged(current, previous)
        when {
            current.isLoggedIn() && (previous.let { it != null && !it.isLoggedIn() }
                    || current.isSessionStateChanged(previous)) ->
                refresh()
        }
    }

    override fun onSheetDismissed() {
        _viewState.update {
            it.copy(
                sheet = IOrderStatusViewModel.Sheet.None,
            )
        }
    }

    override fun refresh() {
        // When logged out, state becomes LOGIN without a request, and any orders already loaded
        // stay in the state.
        if (isLoggedIn()) {
            getOrderStatus()
        } else {
            _viewState.update {
                it.copy(
                    state = IOrderStatusViewModel.State.LOGIN,
                )
            }
        }
    }

    /**
     * Ongoing and previous order clicks both navigate to ShowOrderDetails with the order's id.
     */
    override fun showOngoingOrderClicked(order: OrderStatus) {
        showOrder(order)
    }

    override fun showPreviousOrderStatusClicked(order: OrderStatus) {
        showOrder(order)
    }
}

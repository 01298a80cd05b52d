package se.lanvifen.target.data.repository

import io.reactivex.rxjava3.core.Single as d0_2
import io.reactivex.rxjava3.core.Flowable as i_2
import se.lanvifen.target.data.remote.models.orderstatus.OrderStatusResponseViewModel

interface OrderStatusRepository {
    fun getOrder(orderId: String): d0_2<OrderStatusResponseViewModel>
    fun getOrdersByEmail(email: String): d0_2<List<OrderStatusResponseViewModel>>
    /**
     * orders and observeOrders carry ShortOrder lists. Only getOrder returns a full Order.
     */
    fun getOrders(): d0_2<List<OrderStatusResponseViewModel>>
    fun observeOrders(): i_2<List<OrderStatusResponseViewModel>>
}

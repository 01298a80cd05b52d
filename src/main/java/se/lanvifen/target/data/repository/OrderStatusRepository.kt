package se.lanvifen.target.data.repository

import si.d0_2
import si.i_2

interface OrderStatusRepository {
    fun getOrder(orderId: String): d0_2<ApiResult<Order>>
    fun getOrdersByEmail(email: String): d0_2<ApiResult<List<ShortOrder>>>
    /**
     * orders and observeOrders carry ShortOrder lists. Only getOrder returns a full Order.
     */
    val orders: d0_2<ApiResult<List<ShortOrder>>>
    fun observeOrders(): i_2<ApiResult<List<ShortOrder>>>
}

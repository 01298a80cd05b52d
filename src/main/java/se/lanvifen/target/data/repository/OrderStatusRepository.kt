/*
 * Declares order status lookups by id, by email or without arguments, all carrying
 * OrderStatusResponseViewModel values; only observeOrders is a Flowable stream.
 */
package se.lanvifen.target.data.repository

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import se.lanvifen.target.data.remote.models.orderstatus.OrderStatusResponseViewModel

interface OrderStatusRepository {
    fun getOrder(orderId: String): Single<OrderStatusResponseViewModel>
    fun getOrdersByEmail(email: String): Single<List<OrderStatusResponseViewModel>>
    /**
     * getOrders and observeOrders carry lists of the OrderStatusResponseViewModel that getOrder
     * returns.
     */
    fun getOrders(): Single<List<OrderStatusResponseViewModel>>
    fun observeOrders(): Flowable<List<OrderStatusResponseViewModel>>
}

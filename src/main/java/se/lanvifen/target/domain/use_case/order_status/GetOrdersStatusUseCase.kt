/*
 * Chooses the order lookup by email: with an email it fetches that email's orders, without one
 * (null) it fetches all orders.
 */
package se.lanvifen.target.domain.use_case.order_status

import se.lanvifen.target.data.repository.OrderStatusRepository

class GetOrdersStatusUseCase(private val orderStatusRepository: OrderStatusRepository) {
    operator fun invoke(email: String? = null) =
        if (email != null) {
            orderStatusRepository.getOrdersByEmail(email)
        } else {
            orderStatusRepository.getOrders()
        }
}

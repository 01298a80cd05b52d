/*
 * Passes the cancellation of an order, by its id, straight to the order repository.
 */
package se.lanvifen.target.domain.use_case.order

import se.lanvifen.target.data.repository.OrderRepository

class CancelOrderUseCase(private val orderRepository: OrderRepository) {
    operator fun invoke(orderId: String) = orderRepository.cancelOrder(orderId)
}

/*
 * Fetches one order's status by passing the order id unchanged to the repository's getOrder.
 */
package se.lanvifen.target.domain.use_case.order_status

import se.lanvifen.target.data.repository.OrderStatusRepository

class GetSingleOrderStatusUseCase(private val orderStatusRepository: OrderStatusRepository) {
    operator fun invoke(orderId: String) =
        orderStatusRepository.getOrder(orderId)
}

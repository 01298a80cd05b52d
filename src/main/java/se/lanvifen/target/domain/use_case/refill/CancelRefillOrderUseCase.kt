/*
 * Cancels a refill order by passing the order number and the optional correlation id and flow
 * straight to the repository.
 */
package se.lanvifen.target.domain.use_case.refill

import se.lanvifen.target.data.repository.RefillRepository

class CancelRefillOrderUseCase(
    private val refillRepository: RefillRepository
) {
    operator fun invoke(
        orderNumber: String,
        correlationId: String? = null,
        flow: String? = null
    ) = refillRepository.cancelRefillOrder(orderNumber, correlationId, flow)
}

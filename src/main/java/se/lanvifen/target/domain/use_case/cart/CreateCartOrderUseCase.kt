/*
 * Turns a cart into an order by passing the request straight to the cart repository and returning
 * its result unchanged.
 */
package se.lanvifen.target.domain.use_case.cart

import se.lanvifen.target.data.remote.models.cart.CreateOrderFromCartRequest
import se.lanvifen.target.data.repository.CartRepository

class CreateCartOrderUseCase(
    private val cartRepository: CartRepository
) {

    operator fun invoke(orderRequest: CreateOrderFromCartRequest) =
        cartRepository.createOrder(orderRequest)
}

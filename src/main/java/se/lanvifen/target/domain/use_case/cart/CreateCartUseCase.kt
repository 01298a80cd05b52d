/*
 * Creates a cart by handing the request directly to the cart repository and returning whatever it
 * gives back.
 */
package se.lanvifen.target.domain.use_case.cart

import se.lanvifen.target.data.remote.models.cart.CreateCartRequest
import se.lanvifen.target.data.repository.CartRepository

class CreateCartUseCase(
    private val cartRepository: CartRepository
) {

    operator fun invoke(cartRequest: CreateCartRequest) =
        cartRepository.create(cartRequest)
}

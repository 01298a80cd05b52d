/*
 * Applies one action to the cart with the given id by forwarding both arguments to the cart
 * repository unchanged.
 */
package se.lanvifen.target.domain.use_case.cart

import se.lanvifen.target.data.remote.models.cart.ActionRequest
import se.lanvifen.target.data.repository.CartRepository

class UpdateCartUseCase(
    private val cartRepository: CartRepository
) {

    operator fun invoke(cartId: String, actionRequest: ActionRequest) =
        cartRepository.update(cartId, actionRequest)
}

package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.cart.ActionRequest
import se.lanvifen.target.data.remote.models.cart.CreateCartRequest
import se.lanvifen.target.data.remote.models.cart.CreateOrderFromCartRequest
import si.d0_2

interface CartRepository {

    fun create(cartRequest: CreateCartRequest): d0_2<Cart>

    /**
     * update and createOrder return Any, so callers get no typed body.
     */
    fun update(cartId: String, actionRequest: ActionRequest): d0_2<Any>

    fun createOrder(orderRequest: CreateOrderFromCartRequest): d0_2<Any>

    /**
     * Downloaded per cart id.
     */
    fun downloadContractSummaryPdf(cartId: String): d0_2<File>
}

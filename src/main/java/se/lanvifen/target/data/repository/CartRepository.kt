package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.cart.ActionRequest
import se.lanvifen.target.data.remote.models.cart.CreateCartRequest
import se.lanvifen.target.data.remote.models.cart.CreateOrderFromCartRequest
import io.reactivex.rxjava3.core.Single as d0_2
import se.lanvifen.target.data.remote.models.cart.CartResponse
import se.lanvifen.target.data.remote.models.cart.OrderResponse
import java.io.File
import okhttp3.ResponseBody
import se.lanvifen.target.data.remote.models.cart.ContractSummaryRequest

interface CartRepository {

    fun create(cartRequest: CreateCartRequest): d0_2<CartResponse>

    /**
     * update and createOrder return Any, so callers get no typed body.
     */
    fun update(cartId: String, actionRequest: ActionRequest): d0_2<CartResponse>

    fun createOrder(orderRequest: CreateOrderFromCartRequest): d0_2<OrderResponse>

    /**
     * Downloaded per cart id.
     */
    fun downloadContractSummaryPdf(cartId: String): d0_2<File>

    /** The contract summary of the packages and fees in [request], as the server sends it. */
    fun getContractSummary(request: ContractSummaryRequest): d0_2<ResponseBody>
}

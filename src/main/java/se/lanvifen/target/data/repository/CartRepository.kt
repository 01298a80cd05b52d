/*
 * Contract for a cart and checkout flow. create and update return the cart as a Single, and
 * createOrder turns an order request into an order. Two methods return the contract summary: one
 * as a file for a cart id, and one as a raw response body for a request.
 */
package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.cart.ActionRequest
import se.lanvifen.target.data.remote.models.cart.CreateCartRequest
import se.lanvifen.target.data.remote.models.cart.CreateOrderFromCartRequest
import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.remote.models.cart.CartResponse
import se.lanvifen.target.data.remote.models.cart.OrderResponse
import java.io.File
import okhttp3.ResponseBody
import se.lanvifen.target.data.remote.models.cart.ContractSummaryRequest

interface CartRepository {

    fun create(cartRequest: CreateCartRequest): Single<CartResponse>

    fun update(cartId: String, actionRequest: ActionRequest): Single<CartResponse>

    fun createOrder(orderRequest: CreateOrderFromCartRequest): Single<OrderResponse>

    /**
     * This yields a File keyed by cart id, while getContractSummary yields an OkHttp ResponseBody,
     * which the caller must close after reading.
     */
    fun downloadContractSummaryPdf(cartId: String): Single<File>

    /** The contract summary of the packages and fees in [request], as the server sends it. */
    fun getContractSummary(request: ContractSummaryRequest): Single<ResponseBody>
}

/*
 * Declares order actions that are each keyed by orderId and each return a Single, which yields one
 * response or fails. Cancelling and placing take only the id, while the two signing calls also
 * take a request body.
 */
package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.order.BankIDSignatureRequest
import se.lanvifen.target.data.remote.models.order.SignatureRequest
import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.models.order.BankIDSignatureResponse
import se.lanvifen.target.data.remote.models.order.DetailedOrderResponse
import se.lanvifen.target.data.remote.models.order.OrderResponse
import se.lanvifen.target.data.remote.models.order.SignatureResponse

interface OrderRepository {
    fun cancelOrder(orderId: String): Single<OrderResponse>
    fun createNewSignature(
        orderId: String,
        request: SignatureRequest
    ): Single<SignatureResponse>

    /**
     * placeOrder yields a DetailedOrderResponse while cancelOrder yields an OrderResponse, so
     * callers handle the two results as different types.
     */
    fun placeOrder(orderId: String): Single<DetailedOrderResponse>
    /**
     * BankID signing takes a BankIDSignatureRequest and yields a BankIDSignatureResponse.
     */
    fun startOrderBankIdSigning(
        orderId: String,
        request: BankIDSignatureRequest
    ): Single<BankIDSignatureResponse>
}

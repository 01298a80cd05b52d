/*
 * Implements OrderRepository by sending each of its four order operations to OrderApi and turning
 * the outcome into an RxJava Single through toSingle. Every method gives toSingle two lambdas: one
 * calls the API with the order id and, where present, the request body, and one maps the API error
 * to an exception with toException. The only state is the injected OrderApi, so the methods do not
 * depend on one another or on call order.
 */
package se.lanvifen.target.domain.repository

import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.order.BankIDSignatureRequest
import se.lanvifen.target.data.remote.models.order.BankIDSignatureResponse
import se.lanvifen.target.data.remote.models.order.DetailedOrderResponse
import se.lanvifen.target.data.remote.models.order.OrderApi
import se.lanvifen.target.data.remote.models.order.OrderResponse
import se.lanvifen.target.data.remote.models.order.SignatureRequest
import se.lanvifen.target.data.remote.models.order.SignatureResponse
import se.lanvifen.target.data.repository.OrderRepository
import io.reactivex.rxjava3.core.Single
class OrderRepositoryImpl(
        private val orderApi: OrderApi
) : OrderRepository {

    override fun cancelOrder(orderId: String): Single<OrderResponse> {
        return toSingle(
                { orderApi.cancelOrder(orderId) },
                { it.toException() }
        )
    }

    override fun createNewSignature(orderId: String, request: SignatureRequest): Single<SignatureResponse> {
        return toSingle(
                { orderApi.createNewSignature(orderId, request) },
                { it.toException() }
        )
    }

    /**
     * Unlike cancelOrder, which yields an OrderResponse, placing an order yields the
     * DetailedOrderResponse type.
     */
    override fun placeOrder(orderId: String): Single<DetailedOrderResponse> {
        return toSingle(
                { orderApi.placeOrder(orderId) },
                { it.toException() }
        )
    }

    override fun startOrderBankIdSigning(orderId: String, request: BankIDSignatureRequest): Single<BankIDSignatureResponse> {
        return toSingle(
                { orderApi.startOrderBankIdSigning(orderId, request) },
                { it.toException() }
        )
    }
}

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
import io.reactivex.rxjava3.core.Single as d0_2
/**
 * Implements OrderRepository by handing each OrderApi call to toSingle along with the same
 * mapping, it.toException(). All four operations therefore report errors in one shape.
 */
class OrderRepositoryImpl(
        private val orderApi: OrderApi
) : OrderRepository {

    override fun cancelOrder(orderId: String): d0_2<OrderResponse> {
        return toSingle(
                { orderApi.cancelOrder(orderId) },
                { it.toException() }
        )
    }

    /**
     * orderId and request go to orderApi unchanged. No check is made here that request matches the
     * order.
     */
    override fun createNewSignature(orderId: String, request: SignatureRequest): d0_2<SignatureResponse> {
        return toSingle(
                { orderApi.createNewSignature(orderId, request) },
                { it.toException() }
        )
    }

    override fun placeOrder(orderId: String): d0_2<DetailedOrderResponse> {
        return toSingle(
                { orderApi.placeOrder(orderId) },
                { it.toException() }
        )
    }

    /**
     * BankID signing uses its own request and response types rather than SignatureRequest and
     * SignatureResponse.
     */
    override fun startOrderBankIdSigning(orderId: String, request: BankIDSignatureRequest): d0_2<BankIDSignatureResponse> {
        return toSingle(
                { orderApi.startOrderBankIdSigning(orderId, request) },
                { it.toException() }
        )
    }
}

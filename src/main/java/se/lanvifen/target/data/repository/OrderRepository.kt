package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.order.BankIDSignatureRequest
import se.lanvifen.target.data.remote.models.order.SignatureRequest
import io.reactivex.rxjava3.core.Single as d0_2
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.models.order.BankIDSignatureResponse
import se.lanvifen.target.data.remote.models.order.DetailedOrderResponse
import se.lanvifen.target.data.remote.models.order.OrderResponse
import se.lanvifen.target.data.remote.models.order.SignatureResponse

interface OrderRepository {
    fun cancelOrder(orderId: String): d0_2<OrderResponse>
    fun createNewSignature(
        orderId: String,
        request: SignatureRequest
    ): d0_2<SignatureResponse>

    fun placeOrder(orderId: String): d0_2<DetailedOrderResponse>
    /**
     * BankID signing is the only order call with a payload, a BankIDResponse. The others yield
     * ApiResult<Unit>.
     */
    fun startOrderBankIdSigning(
        orderId: String,
        request: BankIDSignatureRequest
    ): d0_2<BankIDSignatureResponse>
}

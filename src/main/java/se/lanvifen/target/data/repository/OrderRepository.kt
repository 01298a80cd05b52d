package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.order.BankIDSignatureRequest
import se.lanvifen.target.data.remote.models.order.SignatureRequest
import si.d0_2

interface OrderRepository {
    fun cancelOrder(orderId: String): d0_2<ApiResult<Unit>>
    fun createNewSignature(
        orderId: String,
        request: SignatureRequest
    ): d0_2<ApiResult<Unit>>

    fun placeOrder(orderId: String): d0_2<ApiResult<Unit>>
    /**
     * BankID signing is the only order call with a payload, a BankIDResponse. The others yield
     * ApiResult<Unit>.
     */
    fun startOrderBankIdSigning(
        orderId: String,
        request: BankIDSignatureRequest
    ): d0_2<ApiResult<BankIDResponse>>
}

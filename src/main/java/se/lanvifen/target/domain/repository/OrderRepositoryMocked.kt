/*
 * Provides an OrderRepository whose operations do not use OrderApi: each one builds a Success
 * result in a private test method and passes it through toSingle, so the Single carries a canned
 * value. The public methods follow the same toSingle pattern as OrderRepositoryImpl, except that
 * the error lambda also logs the mapped exception. Only placeOrder reads shared state, the
 * MockedData built from the context when the repository is constructed. The other results are
 * fixed literals that ignore the order id and request.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import timber.log.Timber
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.order.BankIDSignatureRequest
import se.lanvifen.target.data.remote.models.order.BankIDSignatureResponse
import se.lanvifen.target.data.remote.models.order.BankIdSignatureResponseV2
import se.lanvifen.target.data.remote.models.order.DetailedOrderResponse
import se.lanvifen.target.data.remote.models.order.OrderResponse
import se.lanvifen.target.data.remote.models.order.SignatureRequest
import se.lanvifen.target.data.remote.models.order.SignatureResponse
import se.lanvifen.target.data.repository.OrderRepository
import io.reactivex.rxjava3.core.Single
class OrderRepositoryMocked(val context: Context): OrderRepository {
    /**
     * Built once when the repository is constructed; placeOrder reads order.detailedOrder from it.
     */
    private val mockedData = MockedData(context)

    override fun cancelOrder(orderId: String): Single<OrderResponse> {
        return toSingle(
                { testCancelOrder(id = orderId) },
                { error ->
                    val exception = error.toException()
                    // Unlike OrderRepositoryImpl, the mapped exception is also handed to Timber.d
                    // before being returned.
                    Timber.d(exception)
                    exception
                }
        )
    }

    override fun createNewSignature(orderId: String, request: SignatureRequest): Single<SignatureResponse> {
        return toSingle(
                { testCreateNewSignature(orderId, request) },
                { error ->
                    val exception = error.toException()
                    // This follows the same error path as cancelOrder: map the error with
                    // toException, log it with Timber.d, then return the exception to toSingle.
                    Timber.d(exception)
                    exception
                }
        )
    }

    override fun placeOrder(orderId: String): Single<DetailedOrderResponse> {
        return toSingle(
                { testPlaceOrder(orderId) },
                { error ->
                    val exception = error.toException()
                    Timber.d(exception)
                    exception
                }
        )
    }

    override fun startOrderBankIdSigning(orderId: String, request: BankIDSignatureRequest): Single<BankIDSignatureResponse> {
        return toSingle(
                { testStartOrderBankIdSigning(orderId, request) },
                { error ->
                    val exception = error.toException()
                    Timber.d(exception)
                    exception
                }
        )
    }


    /**
     * The id argument is ignored. The returned OrderResponse always has id "11111", whatever order
     * was cancelled.
     */
    private fun testCancelOrder(id: String): NetworkResponse<OrderResponse, T2ApiError> {
        return NetworkResponse.Success(OrderResponse(id = "11111"))
    }

    /**
     * Both orderId and request are unused here.
     */
    private fun testCreateNewSignature(orderId: String, request: SignatureRequest): NetworkResponse<SignatureResponse, T2ApiError> {
        // A BankIdSignatureResponseV2 with all fields empty is returned where SignatureResponse is
        // declared. Callers reading the tokens or orderRef get empty strings.
        return NetworkResponse.Success(BankIdSignatureResponseV2(
                qrStartToken = "",
                orderRef = "",
                autoStartToken = ""
        ))
    }

    /**
     * The id is unused; the detailed order comes from mockedData.
     */
    private fun testPlaceOrder(id: String): NetworkResponse<DetailedOrderResponse, T2ApiError> {
        return NetworkResponse.Success(mockedData.order.detailedOrder)
    }

    /**
     * Every field is a fixed literal, independent of id and request, so each signing attempt gets
     * the same qrCode, clientToken, signatureId and autoStartToken.
     */
    private fun testStartOrderBankIdSigning(id: String, request: BankIDSignatureRequest): NetworkResponse<BankIDSignatureResponse, T2ApiError> {
        return NetworkResponse.Success(BankIDSignatureResponse(
                qrCode = "11111",
                clientToken = "22222",
                signatureId = "33333",
                autoStartToken = "44444"
        ))
    }
}

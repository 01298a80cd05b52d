/*
 * Declares Retrofit calls that act on one order, which each call addresses by its id in the URL
 * path: creating a signature, placing the order, starting BankID signing and deleting the order.
 * Every call suspends and returns a NetworkResponse whose error side is typed as T2ApiError, while
 * the success type differs per call.
 */
package se.lanvifen.target.data.remote.models.order

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.di.ApiVersion
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.di.BankIdSigning

interface OrderApi {

    /**
     * Request and response are polymorphic, so the Moshi factory writes and reads their type
     * label; the out projection admits any SignatureResponse subtype.
     */
    @POST("orders/{orderId}/signature")
    @ApiVersion("2")
    suspend fun createNewSignature(
        @Path("orderId") orderId: String,
        @Body request: SignatureRequest,
    ): NetworkResponse<out SignatureResponse, T2ApiError>

    /**
     * Lists the cart error classes tied to this endpoint, ending with a generic unknown error.
     */
    @POST("orders/{orderId}/place-order")
    @ApiError(
        ApiErrors.Cart.BindingTimeLeft::class,
        ApiErrors.Cart.ChangesMadeRecently::class,
        ApiErrors.Cart.UnpaidInvoices::class,
        ApiErrors.Cart.OrderHistory::class,
        ApiErrors.Cart.MaxSubscriptionsReached::class,
        ApiErrors.Cart.StudentValidationFailure::class,
        ApiErrors.Cart.SeniorValidationFailure::class,
        ApiErrors.Cart.MaxLoyaltySubscriptionReached::class,
        ApiErrors.Generic.UnknownError::class
    )
    /**
     * The default argument lets callers pass only the order id, sending a PlaceOrderRequest built
     * with no arguments.
     */
    @ApiVersion("2")
    suspend fun placeOrder(
        @Path("orderId") orderId: String,
        @Body request: PlaceOrderRequest = PlaceOrderRequest(),
    ): NetworkResponse<DetailedOrderResponse, T2ApiError>

    /**
     * Same error list as placeOrder except MaxLoyaltySubscriptionReached, which is not listed
     * here.
     */
    @POST("orders/{orderId}/signatures/bankid")
    @ApiError(
        ApiErrors.Cart.BindingTimeLeft::class,
        ApiErrors.Cart.ChangesMadeRecently::class,
        ApiErrors.Cart.UnpaidInvoices::class,
        ApiErrors.Cart.OrderHistory::class,
        ApiErrors.Cart.MaxSubscriptionsReached::class,
        ApiErrors.Cart.StudentValidationFailure::class,
        ApiErrors.Cart.SeniorValidationFailure::class,
        ApiErrors.Generic.UnknownError::class
    )
    @BankIdSigning
    suspend fun startOrderBankIdSigning(
        @Path("orderId") orderId: String,
        @Body request: BankIDSignatureRequest,
    ): NetworkResponse<BankIDSignatureResponse, T2ApiError>

    @DELETE("orders/{order-id}")
    suspend fun cancelOrder(
        @Path(value = "order-id") orderId: String,
    ): NetworkResponse<OrderResponse, T2ApiError>
}

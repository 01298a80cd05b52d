/*
 * Declares the Retrofit calls for carts and orders. Each suspend function returns a
 * NetworkResponse holding either the typed body or a T2ApiError. The @ApiError annotation on each
 * call lists the ApiErrors classes tied to it. A cart is first made with create; update,
 * downloadContractSummaryPdf and createOrder then work on that cart. Update and the PDF download
 * address the cart by its id in the path. The paths are relative to the base URL set on the
 * Retrofit instance.
 */
package se.lanvifen.target.data.remote.models.cart

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.di.ApiVersion
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError

interface CartApi {
    /**
     * These eight error classes are shared by create, createOrder and the PDF download.
     */
    @ApiError(
        errors = [
            ApiErrors.Cart.BindingTimeLeft::class,
            ApiErrors.Cart.ChangesMadeRecently::class,
            ApiErrors.Cart.UnpaidInvoices::class,
            ApiErrors.Cart.OrderHistory::class,
            ApiErrors.Cart.MaxSubscriptionsReached::class,
            ApiErrors.Cart.StudentValidationFailure::class,
            ApiErrors.Cart.SeniorValidationFailure::class,
            ApiErrors.Generic.UnknownError::class,
        ]
    )
    /**
     * Posts a new cart request to "carts" and returns the resulting CartResponse.
     */
    @POST("carts")
    @ApiVersion(version = "2")
    suspend fun create(
        @Body cartRequest: CreateCartRequest
    ): NetworkResponse<CartResponse, T2ApiError>

    @ApiError(
        errors = [
            ApiErrors.Cart.BindingTimeLeft::class,
            ApiErrors.Cart.ChangesMadeRecently::class,
            ApiErrors.Cart.UnpaidInvoices::class,
            ApiErrors.Cart.OrderHistory::class,
            ApiErrors.Cart.MaxSubscriptionsReached::class,
            ApiErrors.Cart.StudentValidationFailure::class,
            ApiErrors.Cart.SeniorValidationFailure::class,
            ApiErrors.Generic.UnknownError::class,
        ]
    )
    /**
     * Posts to "orders" to turn a cart into an order, and returns an OrderResponse.
     */
    @POST("orders")
    @ApiVersion(version = "2")
    suspend fun createOrder(
        @Body orderRequest: CreateOrderFromCartRequest
    ): NetworkResponse<OrderResponse, T2ApiError>

    @ApiError(
        errors = [
            ApiErrors.Cart.BindingTimeLeft::class,
            ApiErrors.Cart.ChangesMadeRecently::class,
            ApiErrors.Cart.UnpaidInvoices::class,
            ApiErrors.Cart.OrderHistory::class,
            ApiErrors.Cart.MaxSubscriptionsReached::class,
            ApiErrors.Cart.StudentValidationFailure::class,
            ApiErrors.Cart.SeniorValidationFailure::class,
            ApiErrors.Generic.UnknownError::class,
        ]
    )
    @Headers("Accept: application/pdf")
    @GET("contract-summaries/{cartId}")
    suspend fun downloadContractSummaryPdf(
        @Path("cartId") cartId: String
    ): NetworkResponse<ResponseBody, T2ApiError>

    /**
     * This list has twelve classes: the shared eight plus three missing customer contact errors
     * and the loyalty subscription limit.
     */
    @ApiError(
        errors = [
            ApiErrors.Cart.CustomerContactAddressNotFound::class,
            ApiErrors.Cart.CustomerContactPhoneNotFound::class,
            ApiErrors.Cart.CustomerContactEmailNotFound::class,
            ApiErrors.Cart.BindingTimeLeft::class,
            ApiErrors.Cart.ChangesMadeRecently::class,
            ApiErrors.Cart.UnpaidInvoices::class,
            ApiErrors.Cart.OrderHistory::class,
            ApiErrors.Cart.MaxSubscriptionsReached::class,
            ApiErrors.Cart.StudentValidationFailure::class,
            ApiErrors.Cart.SeniorValidationFailure::class,
            ApiErrors.Cart.MaxLoyaltySubscriptionReached::class,
            ApiErrors.Generic.UnknownError::class,
        ]
    )
    /**
     * Posts an ActionRequest to "carts/{cartId}". Its actions are applied to that cart, and the
     * updated CartResponse comes back.
     */
    @POST("carts/{cartId}")
    @ApiVersion(version = "2")
    suspend fun update(
        @Path("cartId") cartId: String,
        @Body actionRequest: ActionRequest
    ): NetworkResponse<CartResponse, T2ApiError>
}

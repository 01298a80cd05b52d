/*
 * Declares suspending Retrofit endpoints for order status: a return slip, all orders, one order by
 * number, or all orders for an email. Each returns a NetworkResponse with T2ApiError as its error
 * type and names the generic unknown error in its ApiError annotation.
 */
package se.lanvifen.target.data.remote.models.orderstatus

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError

interface CustomerOrderStatusApi {


    /**
     * The order reference is sent as the orderReference query parameter.
     */
    @GET("customer-order-status/returnslip")
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    suspend fun getReturnSlip(
        @Query("orderReference") orderReference: String
        ): NetworkResponse<Printout, T2ApiError>

    /**
     * Gets all orders for the customer.
     */
    @GET("customer-order-status/orders")
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    suspend fun getOrders(): NetworkResponse<List<OrderStatusResponseViewModel>, T2ApiError>

    /**
     * Gets an order for the customer by an [orderNumber].
     */
    @GET("customer-order-status/orders/{orderNumber}")
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    suspend fun getOrder(
        @Path("orderNumber") orderNumber: String,
    ): NetworkResponse<OrderStatusResponseViewModel, T2ApiError>

    /**
     * Overloads getOrder by parameter type: this one POSTs the email in the request body rather
     * than in the URL, and it returns a list.
     */
    @POST("customer-order-status/order/email/all")
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    suspend fun getOrder(
        @Body request: OrderByEmailRequest,
    ): NetworkResponse<List<OrderStatusResponseViewModel>, T2ApiError>
}

/*
 * Declares the suspend HTTP calls for a customer's payment methods and purchase history, each
 * returning a NetworkResponse that carries either the typed body or a T2ApiError. The @ApiError
 * annotations list the error kinds each endpoint can report. Registering a card takes two calls:
 * registerPaymentMethod posts the request, then pollRegisterPaymentMethodStatus is queried by
 * payment id for its progress.
 */
package se.lanvifen.target.data.remote.models.payment

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError

interface CustomerPaymentsApi {

    @GET("payment-methods")
    @ApiError(
        ApiErrors.Generic.UnknownError::class
    )
    /**
     * Sends skipCache=true unless a caller passes false.
     */
    suspend fun getPaymentMethods(
        @Query("skipCache") skipCache: Boolean = true
    ): NetworkResponse<PaymentMethodsResponse, T2ApiError>

    @GET("purchase-history")
    @ApiError(
        ApiErrors.Payments.AccountsNotFound::class,
        ApiErrors.Generic.UnknownError::class
    )
    /**
     * Pages are fetched by token: a null pageToken leaves the parameter out, which asks for the
     * first page of 15 entries by default.
     */
    suspend fun getPurchaseHistory(
        @Query("pageSize") pageSize: Int = 15,
        @Query("pageToken") pageToken: String? = null,
        @Query("skipCache") skipCache: Boolean = true
    ): NetworkResponse<PurchaseHistoryResponse, T2ApiError>

    @POST("payment-methods")
    @ApiError(
        ApiErrors.Generic.UnknownError::class
    )
    suspend fun registerPaymentMethod(
        @Body request: RegisterPaymentMethodRequest
    ): NetworkResponse<RegisterPaymentMethodResponse, T2ApiError>

    @GET("payment-methods/registration-status/{paymentId}")
    @ApiError(
        ApiErrors.Payments.PaymentMethodRegistrationNotFound::class,
        ApiErrors.Generic.UnknownError::class
    )
    /**
     * Can be called repeatedly for the same id; an unknown id is reported as
     * PaymentMethodRegistrationNotFound.
     */
    suspend fun pollRegisterPaymentMethodStatus(
        @Path("paymentId") paymentId: String
    ): NetworkResponse<RegisterPaymentMethodStatusResponse, T2ApiError>

    @DELETE("payment-methods/{paymentMethodId}")
    @ApiError(
        ApiErrors.Payments.PaymentMethodForbidden::class,
        ApiErrors.Payments.PaymentMethodNotFound::class,
        ApiErrors.Payments.PaymentMethodConnectedToRecurringPayment::class,
        ApiErrors.Generic.UnknownError::class
    )
    /**
     * Success carries no body; a method tied to a recurring payment is refused with its own error
     * kind.
     */
    suspend fun deletePaymentMethod(
        @Path("paymentMethodId") paymentMethodId: String
    ): NetworkResponse<Unit, T2ApiError>
}

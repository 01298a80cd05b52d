/*
 * Retrofit interface declaring the suspend HTTP calls of the refill flow, keyed either by an
 * msisdn or by an order number. Every method returns a NetworkResponse pairing its body type with
 * T2ApiError, and each ApiError annotation lists the error classes declared for that call. Each
 * method also takes optional X-Correlation-Id and X-Flow headers; Retrofit leaves a header out
 * when its value is null, so callers may skip both.
 */
package se.lanvifen.target.data.remote.models.refill

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.net.CacheEnabled
import se.lanvifen.target.data.net.KeepAuthorization
import se.lanvifen.target.data.net.NoAuthorization
import se.lanvifen.target.data.net.mocked.ApiMocked
import se.lanvifen.target.data.net.mocked.MockSelfServiceApiResponse
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError

interface RefillApi {

    @GET("refills/refill-options/{msisdn}")
    @CacheEnabled
    @NoAuthorization
    @ApiError(
        ApiErrors.Refill.ValidationFailed::class,
        ApiErrors.Refill.UnregisteredPrepaid::class,
        ApiErrors.Generic.UnknownError::class
    )
    /**
     * Fetches the refill options for one number. Kotlin callers get productVersion "DEFAULT"
     * unless they pass a value, and passing null drops the query parameter entirely.
     */
    suspend fun getRefillOptions(
        @Path("msisdn") msisdn: String,
        @Query("productVersion") productVersion: String? = "DEFAULT",
        @Header("X-Correlation-Id") correlationId: String? = null,
        @Header("X-Flow") flow: String? = null
    ): NetworkResponse<GetRefillOptionsResponse, T2ApiError>

    @GET("refills/refill-payment-options/{msisdn}/{refillPlanId}")
    @CacheEnabled
    @KeepAuthorization
    @ApiMocked(MockSelfServiceApiResponse.RefillPaymentOptions::class)
    @ApiError(
        ApiErrors.Generic.UnknownError::class,
    )
    /**
     * Both path segments are required; refillPlanId names the plan whose payment options are
     * returned.
     */
    suspend fun getRefillPaymentOptions(
        @Path("msisdn") msisdn: String,
        @Path("refillPlanId") refillPlanId: String,
        @Header("X-Correlation-Id") correlationId: String? = null,
        @Header("X-Flow") flow: String? = null
    ): NetworkResponse<RefillPaymentOptionsResponse, T2ApiError>

    @POST("refills")
    @KeepAuthorization
    @ApiError(
        ApiErrors.Refill.VoucherInvalid::class,
        ApiErrors.Refill.InvalidVoucher::class,
        ApiErrors.Refill.ExpiredVoucher::class,
        ApiErrors.Refill.AlreadyUsedVoucher::class,
        ApiErrors.Refill.OngoingOrder::class,
        ApiErrors.Refill.UnregisteredPrepaid::class,
        ApiErrors.Generic.UnknownError::class,
    )
    /**
     * Retrofit's configured converter writes the request object as the body. The declared errors
     * include voucher and ongoing-order cases.
     */
    suspend fun createRefillOrder(
        @Body request: RefillOrderRequest,
        @Header("X-Correlation-Id") correlationId: String? = null,
        @Header("X-Flow") flow: String? = null
    ): NetworkResponse<CreateRefillResponse, T2ApiError>

    @GET("orders/{order-number}")
    @NoAuthorization
    @ApiError(
        ApiErrors.Generic.UnknownError::class,
    )
    /**
     * The hyphenated placeholder in the GET path must match this Path name exactly, or Retrofit
     * rejects the method.
     */
    suspend fun getRefillOrder(
        @Path("order-number") orderNumber: String,
        @Header("X-Correlation-Id") correlationId: String? = null,
        @Header("X-Flow") flow: String? = null
    ): NetworkResponse<GetRefillOrderResponse, T2ApiError>

    @DELETE("orders/{order-number}/cancel")
    @NoAuthorization
    @ApiError(
        ApiErrors.Generic.UnknownError::class,
    )
    /**
     * Sends a DELETE to the order's cancel path; the Unit body means only success or a listed
     * error matters.
     */
    suspend fun cancelRefillOrder(
        @Path("order-number") orderNumber: String,
        @Header("X-Correlation-Id") correlationId: String? = null,
        @Header("X-Flow") flow: String? = null
    ): NetworkResponse<Unit, T2ApiError>

    @GET("refills/latest/{msisdn}")
    @NoAuthorization
    @ApiError(
        ApiErrors.Generic.UnknownError::class,
    )
    /**
     * Every field of LatestRefillResponse is nullable, so callers must handle a missing group,
     * plan or payment method.
     */
    suspend fun getLastRefill(
        @Path("msisdn") msisdn: String,
        @Header("X-Correlation-Id") correlationId: String? = null,
        @Header("X-Flow") flow: String? = null
    ): NetworkResponse<LatestRefillResponse, T2ApiError>

    @GET("refills/refill-eligibility/{msisdn}")
    @NoAuthorization
    @Headers("Accept: application/problem+json")
    @ApiError(
        ApiErrors.Refill.ValidationFailed::class,
        ApiErrors.Refill.UnregisteredPrepaid::class,
        ApiErrors.Refill.NotFound::class,
        ApiErrors.Generic.UnknownError::class
    )
    /**
     * The fixed Accept header asks for problem+json error bodies; with a Unit body, eligibility
     * shows only as success or a listed error.
     */
    suspend fun getRefillEligibility(
        @Path("msisdn") msisdn: String,
        @Header("X-Correlation-Id") correlationId: String? = null,
        @Header("X-Flow") flow: String? = null
    ): NetworkResponse<Unit, T2ApiError>
}

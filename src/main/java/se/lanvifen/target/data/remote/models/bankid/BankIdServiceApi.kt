/*
 * Declares a Retrofit interface for a BankID signing flow: autoStartSign starts an order, collect
 * reads that order's state by its orderRef, and cancel ends an active order. Each suspend call
 * returns a NetworkResponse holding either the typed body or a T2ApiError, with the expected error
 * types and version 3 declared per call through the ApiError and ApiVersion annotations.
 */
package se.lanvifen.target.data.remote.models.bankid

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.di.ApiVersion
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError

/**
 * Only cancel sets an Accept header for application/problem+json, and it returns Unit because no
 * body is read on success.
 */
interface BankIdServiceApi {

    /**
     * Initiates a sign request with auto start of the BankID application.
     *
     * @return [SignResponse]
     */
    @POST("auto-start/sign")
    @ApiError(errors = [ApiErrors.BankId.AlreadyInProgress::class, ApiErrors.Generic.UnknownError::class])
    @ApiVersion(version = "3")
    suspend fun autoStartSign(@Body request: AutoStartSignRequest): NetworkResponse<SignResponse, T2ApiError>

    /**
     * Collects the state of an order.
     *
     * @return [CollectResponse]
     */
    @POST("collect")
    @ApiError(errors = [ApiErrors.BankId.NotFound::class, ApiErrors.Generic.UnknownError::class])
    @ApiVersion(version = "3")
    suspend fun collect(@Body request: CollectRequest): NetworkResponse<CollectResponse, T2ApiError>

    /**
     * Cancel an active order.
     *
     * @return [Unit]
     */
    @Headers("Accept: application/problem+json")
    @POST("cancel")
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    @ApiVersion(version = "3")
    suspend fun cancel(@Body request: CancelRequest): NetworkResponse<Unit, T2ApiError>
}

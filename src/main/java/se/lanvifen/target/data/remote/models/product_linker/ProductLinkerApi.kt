/*
 * Declares Retrofit suspend endpoints for linking a msisdn to the user: request an SMS challenge
 * for it, create the link with a challenge code, or delete the link. Each call returns a
 * NetworkResponse that holds either the typed body or a T2ApiError, and each @ApiError annotation
 * lists the error classes declared for that endpoint.
 */
package se.lanvifen.target.data.remote.models.product_linker

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError

interface ProductLinkerApi {

    /**
     * The msisdn goes only in the URL path, and no request body is sent.
     */
    @POST("msisdns/{msisdn}/sms-challenge")
    @ApiError(
        errors = [
            ApiErrors.Linker.DuplicateMsisdnCustomerEntry::class,
            ApiErrors.Linker.InvalidMsisdn::class,
            ApiErrors.Linker.MsisdnNotLandetorPrepaid::class,
            ApiErrors.Linker.UnregisteredLandetorPrepaid::class,
            ApiErrors.Linker.UserAlreadyOwnsPrepaid::class,
            ApiErrors.Linker.NoLandetorProducts::class,
            ApiErrors.Generic.UnknownError::class
        ]
    )
    suspend fun smsChallenge(@Path("msisdn") msisdn: String): NetworkResponse<ProductLinkerSmsChallengeResponse, T2ApiError>

    /**
     * Unlike smsChallenge, the msisdn travels in the request body together with the challenge
     * code.
     */
    @POST("links")
    @ApiError(
        errors = [
            ApiErrors.Linker.InvalidSmsChallenge::class,
            ApiErrors.Linker.InvalidMsisdn::class,
            ApiErrors.Linker.MsisdnNotLandetorPrepaid::class,
            ApiErrors.Linker.UserAlreadyOwnsPrepaid::class,
            ApiErrors.Linker.NoLandetorProducts::class,
            ApiErrors.Linker.DuplicateMsisdnCustomerEntry::class,
            ApiErrors.Generic.UnknownError::class
        ]
    )
    suspend fun linkProduct(@Body request: UserProductRequest): NetworkResponse<UserProductResponse, T2ApiError>

    /**
     * The success body is Unit, so only success or the T2ApiError carries information.
     */
    @DELETE("customers/msisdns/{msisdn}")
    @ApiError(
        errors = [
            ApiErrors.Linker.InvalidMsisdn::class,
            ApiErrors.Generic.UnknownError::class
        ]
    )
    suspend fun unlinkProduct(@Path("msisdn") msisdn: String): NetworkResponse<Unit, T2ApiError>
}

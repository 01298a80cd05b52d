/*
 * Declares a Retrofit endpoint that fetches core balances for several msisdns in one suspending
 * GET call, typed as a NetworkResponse of response objects or T2ApiError.
 */
package se.lanvifen.target.data.remote.models.customer.balances

import retrofit2.http.GET
import retrofit2.http.Query

import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError

interface CoreBalancesApi {

    /**
     * Retrofit sends each list element as a repeated msisdns query parameter, and skipCache goes
     * out as false unless the caller passes true.
     */
    @GET("corebalances")
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    suspend fun coreBalances(
        @Query("msisdns") msisdns: List<String>,
        @Query("skipCache") skipCache: Boolean = false
    ): NetworkResponse<List<GetCoreBalancesResponse>, T2ApiError>

}

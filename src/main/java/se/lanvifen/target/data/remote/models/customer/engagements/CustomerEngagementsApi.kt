/*
 * Declares Retrofit endpoints for customer engagements: one lists all items, the other fetches the
 * details of one product id. Both suspend, take the same boolean query flags, and return
 * NetworkResponse with T2ApiError as the error type.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError

interface CustomerEngagementsApi {

    @GET("items/{productId}")
    @ApiError(ApiErrors.Generic.UnknownError::class)
    suspend fun details(
        @Path("productId") productId: String,
        @Query("getBalancesFlag") getBalancesFlag: Boolean = false,
        @Query("skipCache") skipCache: Boolean = false
    ): NetworkResponse<EngagementDetails, T2ApiError>

    @GET("items")
    @ApiError(ApiErrors.Generic.UnknownError::class)
    suspend fun items(
        @Query("getBalancesFlag") getBalancesFlag: Boolean = false,
        @Query("skipCache") skipCache: Boolean = false
    ): NetworkResponse<Engagement, T2ApiError>
}

/*
 * Declares Retrofit GET endpoints for subscription information and for available replacement
 * products. IDs are sent as query parameters. Each suspend call returns a NetworkResponse typed
 * with its body and T2ApiError, and is tagged with ApiErrors.Generic.UnknownError.
 */
package se.lanvifen.target.data.remote.models.products.subscriptions

import retrofit2.http.GET
import retrofit2.http.Query

import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError

interface SalesProductsApi {

    @GET("subscriptions/information")
    @ApiError(ApiErrors.Generic.UnknownError::class)
    suspend fun getSubscriptionInformation(
            @Query("productId") productId: String,
            @Query("engagementId") engagementId: String
    ): NetworkResponse<SubscriptionInformationResponse, T2ApiError>

    /**
     * Needs only an assetId, while getSubscriptionInformation needs both productId and
     * engagementId.
     */
    @GET("replacement/available-products")
    @ApiError(ApiErrors.Generic.UnknownError::class)
    suspend fun getAvailableReplacementProducts(
            @Query("assetId") assetId: String
    ): NetworkResponse<AvailableProductResponse, T2ApiError>

}

/*
 * Retrofit interface with two suspend GET calls keyed by product id. One reads a product's
 * channels and the other reads its channel selections. Both wrap the result in NetworkResponse
 * with T2ApiError as the error type. Both also list UnknownError in their ApiError annotation.
 */
package se.lanvifen.target.data.remote.models.customer.aggregator

import retrofit2.http.GET
import retrofit2.http.Path
import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.models.aggregator.ChannelSelectionModel
import se.lanvifen.target.data.remote.models.aggregator.ChannelsResponse

interface AggregatorApi {

    /**
     * The path is relative to the client's base URL. {id} is filled from productId.
     */
    @GET("products/{id}/channels")
    @ApiError(errors = [
        ApiErrors.Generic.UnknownError::class
    ])
    /**
     * Retrofit URL-encodes the productId path value by default before inserting it.
     */
    suspend fun channels(@Path("id") productId: String): NetworkResponse<ChannelsResponse, T2ApiError>

    @GET("products/{id}/channels/selections")
    @ApiError(errors = [
        ApiErrors.Generic.UnknownError::class
    ])
    /**
     * Unlike channels, this call yields a list of ChannelSelectionModel rather than a single
     * response object.
     */
    suspend fun selectedChannels(@Path("id") productId: String): NetworkResponse<List<ChannelSelectionModel>, T2ApiError>
}

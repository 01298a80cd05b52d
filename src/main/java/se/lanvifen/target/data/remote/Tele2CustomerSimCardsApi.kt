package se.lanvifen.target.data.remote

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.Response
import se.lanvifen.target.data.remote.common.T2ApiErrorResponse
import se.lanvifen.target.data.remote.models.customer.simcards.ActivateSimCardResponse
import se.lanvifen.target.data.remote.models.customer.simcards.SimCardReplacementOptions
import se.lanvifen.target.data.remote.models.customer.simcards.SimCardResponse
import se.lanvifen.target.data.remote.models.customer.simcards.SubscriptionWithSimCardsListResponse
import kotlin.Unit

/**
 * Backend handling operations for SIM cards
 */
interface Tele2CustomerSimCardsApi {

    /**
     * Get a list of SIM cards with their subscriptions.
     * [T2ApiErrorResponse] returned if request fails
     */
    @GET("simcards/Simcard")
    suspend fun getSimCards(
        @Query("deviceInfo") attachDeviceInfo: Boolean?,
        @Query("useMock") useMock: Boolean?
    ): NetworkResponse<SubscriptionWithSimCardsListResponse, T2ApiErrorResponse>

    /**
     * Cancel SIM card
     * [T2ApiErrorResponse] returned if request fails
     */
    @DELETE("simcards/Simcard/{iccid}")
    suspend fun cancelSimCard(
        @Path("iccid") iccid: String,
        @Query("useMock") useMock: Boolean?
    ): NetworkResponse<Unit, T2ApiErrorResponse>

    /**
     * Invoke SIM card replacement for the given SIM card
     * [T2ApiErrorResponse] returned if request fails
     */
    @POST("simcards/Simcard/{iccid}/replace")
    suspend fun replaceSimCard(
        @Path("iccid") iccid: String,
        @Body options: SimCardReplacementOptions,
        @Query("useMock") useMock: Boolean?
    ): NetworkResponse<Response.EmptyObjectResponse, T2ApiErrorResponse>

    /**
     * Get replaced SIM card state.
     * [T2ApiErrorResponse] returned if request fails
     */
    @GET("simcards/Simcard/{iccid}/replace")
    suspend fun getReplacedSimCard(
        @Path("iccid") iccid: String,
        @Query("deviceInfo") attachDeviceInfo: Boolean?,
        @Query("useMock") useMock: Boolean?
    ): NetworkResponse<SimCardResponse, T2ApiErrorResponse>

    /**
     * Get data for SIM activation.
     * [T2ApiErrorResponse] returned if request fails
     */
    @POST("simcards/Simcard/{iccid}/activationcode")
    suspend fun getSimCardActivationData(
        @Path("iccid") iccid: String,
        @Query("includeQRCode") includeQRCode: Boolean?,
        @Query("bankIdOrderRef") bankOrderRef: String?,
        @Query("useMock") useMock: Boolean?
    ): NetworkResponse<ActivateSimCardResponse, T2ApiErrorResponse>

}

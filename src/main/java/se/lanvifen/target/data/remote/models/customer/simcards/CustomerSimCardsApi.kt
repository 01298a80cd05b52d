/*
 * Retrofit interface for the customer's SIM cards: listing them, finding a card's replacement or
 * prepaid expiry, ordering a replacement and fetching activation data. Every call suspends and
 * returns a NetworkResponse typed with the success body and T2ApiError. The ApiError annotation on
 * each endpoint lists the error kinds it declares, and ApiMocked on the list call names a mock
 * response.
 */
package se.lanvifen.target.data.remote.models.customer.simcards

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.local.entities.customer.simcards.ActivateSimCard
import se.lanvifen.target.data.local.entities.customer.simcards.PrepaidExpiryDate
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.net.mocked.ApiMocked
import se.lanvifen.target.data.net.mocked.MockSelfServiceApiResponse
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError

interface CustomerSimCardsApi {

    @GET("simcards/simcards")
    @ApiMocked(MockSelfServiceApiResponse.SimCards::class)
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    suspend fun getSimCards(
        @Query("deviceInfo") deviceInfo: Boolean? = null,
        @Query("onlyOrdered") onlyOrdered: Boolean? = null,
    ): NetworkResponse<SubscriptionWithSimCardsListResponse, T2ApiError>

    @GET("simcards/simcards/{iccid}/replacement")
    @ApiError(
        errors = [ApiErrors.SimCard.SimNotFound::class,
            ApiErrors.SimCard.ReplacementNotFound::class,
            ApiErrors.Generic.UnknownError::class]
    )
    /**
     * The iccid of the card being replaced fills the path, and the result is the replacement
     * SimCard.
     */
    suspend fun getReplacementSimCard(
        @Path("iccid") oldIccid: String,
    ): NetworkResponse<SimCard, T2ApiError>

    @GET("simcards/simcards/{identifier}/prepaid-expiry")
    @ApiError(
        errors = [ApiErrors.SimCard.SimNotFound::class, ApiErrors.Generic.UnknownError::class]
    )
    suspend fun getSimCardExpiryDate(@Path("identifier")
    identifier: String): NetworkResponse<PrepaidExpiryDate, T2ApiError>

    @POST("simcards/simcards/{iccid}/replace")
    @ApiError(
        errors = [ApiErrors.SimCard.SimNotFound::class, ApiErrors.SimCard.DuplicateOrder::class,
            ApiErrors.Generic.UnknownError::class]
    )
    /**
     * bankIdOrderRef goes in the query only when non-null, options travel as the JSON body, and
     * success carries no content.
     */
    suspend fun replaceSimCard(
        @Path("iccid") iccid: String,
        @Query("bankIdOrderRef") bankIdOrderRef: String? = null,
        @Body options: SimCardReplacementOptions
    ): NetworkResponse<Unit, T2ApiError>

    @POST("simcards/simcards/{iccid}/activationcode")
    @ApiError(
        errors = [ApiErrors.Generic.UnknownError::class]
    )
    /**
     * Though it fetches data, this is a POST; includeQRCode and bankIdOrderRef are left out of the
     * URL while null.
     */
    suspend fun getSimCardActivationData(
        @Path("iccid")
        iccid: String,
        @Query("includeQRCode")
        includeQRCode: Boolean? = null,
        @Query("bankIdOrderRef")
        bankIdOrderRef: String? = null,
    ): NetworkResponse<ActivateSimCard, T2ApiError>

}

/*
 * Declares the Retrofit calls for loyalty benefits and duo pairings: listing discounts and
 * candidates, moving a benefit between two assets, and reading, cancelling or sending invites for
 * a duo on one product. Every call is a suspend function, so it must run from a coroutine. Each
 * returns a NetworkResponse typed by its success body and T2ApiError. Each call also carries an
 * @ApiError list naming the error kinds it may report, which ends with the generic unknown error
 * in every case.
 */
package se.lanvifen.target.data.remote.models.loyalty

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoCancellationReasons
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoInvitationResponse
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoInviteRequest
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcCandidateT2ApiListResponse
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcDiscountT2ApiListResponse

interface CustomerLoyaltyApi {
    /**
     * Paths start with a slash, so Retrofit resolves them against the host root and ignores any
     * path in the base URL. A null mock value leaves the mock query parameter out of the request
     * entirely.
     */
    @GET("/customer-loyalty/benefits/discounts")
    @ApiError(errors = [ApiErrors.Loyalty.GetBenefitsFailed::class, ApiErrors.Generic.UnknownError::class])
    suspend fun getBenefitDiscounts(
        @Query("mock") mock: Boolean? = null
    ): NetworkResponse<FmcDiscountT2ApiListResponse, T2ApiError>

    /**
     * Returns candidates rather than current discounts, and lists the same errors as the discounts
     * call.
     */
    @GET("/customer-loyalty/benefits/candidates")
    @ApiError(errors = [ApiErrors.Loyalty.GetBenefitsFailed::class, ApiErrors.Generic.UnknownError::class])
    suspend fun getBenefitCandidates(
        @Query("mock") mock: Boolean? = null
    ): NetworkResponse<FmcCandidateT2ApiListResponse, T2ApiError>

    /**
     * Both asset IDs are put into the path in order from and to. The Unit success type means a
     * successful call has no body to read.
     */
    @PUT("/customer-loyalty/benefits/from/{fromAssetId}/to/{toAssetId}")
    @ApiError(
        errors = [
            ApiErrors.Loyalty.ProductNotFound::class,
            ApiErrors.Loyalty.CustomerNotOwnerOfProduct::class,
            ApiErrors.Loyalty.InvalidCandidate::class,
            ApiErrors.Loyalty.TransferBenefitFailed::class,
            ApiErrors.Generic.UnknownError::class
        ]
    )
    suspend fun moveFMCBenefit(
        @Path("fromAssetId") fromAssetId: String,
        @Path("toAssetId") toAssetId: String,
        @Query("mock") mock: Boolean? = null
    ): NetworkResponse<Unit, T2ApiError>

    /**
     * Only the generic unknown error is listed here, unlike the other duo calls on this path.
     */
    @GET("/customer-loyalty/products/{id}/duo")
    @ApiError(
        errors = [
            ApiErrors.Generic.UnknownError::class
        ]
    )
    suspend fun getDuo(@Path("id") assetId: String): NetworkResponse<DuoResponseModel, T2ApiError>

    /**
     * Removes the duo on the whole product. Retrofit turns the reason enum into a query string.
     */
    @DELETE("/customer-loyalty/products/{id}/duo")
    @ApiError(
        errors = [
            ApiErrors.Loyalty.DuoNotFound::class,
            ApiErrors.Loyalty.ProductNotFound::class,
            ApiErrors.Loyalty.InvitationNotFound::class,
            ApiErrors.Generic.UnknownError::class
        ]
    )
    suspend fun cancelDuo(
        @Path("id") assetId: String,
        @Query("reason") reason: DuoCancellationReasons
    ): NetworkResponse<Unit, T2ApiError>

    /**
     * Overload of the call above that targets one entry by referenceId. It lists the same errors,
     * and the extra path segment is what sets the two apart.
     */
    @DELETE("/customer-loyalty/products/{id}/duo/{referenceId}")
    @ApiError(
        errors = [
            ApiErrors.Loyalty.DuoNotFound::class,
            ApiErrors.Loyalty.ProductNotFound::class,
            ApiErrors.Loyalty.InvitationNotFound::class,
            ApiErrors.Generic.UnknownError::class
        ]
    )
    suspend fun cancelDuo(
        @Path("id") assetId: String,
        @Path("referenceId") referenceId: String,
        @Query("reason") reason: DuoCancellationReasons
    ): NetworkResponse<Unit, T2ApiError>

    /**
     * The invite details are sent as a serialized request body, while the product ID goes in the
     * path.
     */
    @POST("/customer-loyalty/products/{id}/duo/invite")
    @ApiError(
        errors = [
            ApiErrors.Loyalty.NotEligibleForDuo::class,
            ApiErrors.Loyalty.InvalidMsisdnFormat::class,
            ApiErrors.Loyalty.MsisdnCannotBeInvitee::class,
            ApiErrors.Loyalty.MsisdnCannotBeInviter::class,
            ApiErrors.Loyalty.NoCustomerNumber::class,
            ApiErrors.Loyalty.MsisdnNotActive::class,
            ApiErrors.Loyalty.HasFamilyDiscount::class,
            ApiErrors.Loyalty.HasHardwareBinding::class,
            ApiErrors.Loyalty.HasDuoDiscount::class,
            ApiErrors.Loyalty.HasDuoConnection::class,
            ApiErrors.Loyalty.HasPostpaidSubscription::class,
            ApiErrors.Loyalty.NotPostpaidSubscription::class,
            ApiErrors.Loyalty.NotDuoEligibleOffer::class,
            ApiErrors.Generic.UnknownError::class,
        ]
    )
    suspend fun sendDuoInvite(
        @Path("id") assetId: String,
        @Body request: DuoInviteRequest
    ): NetworkResponse<DuoInvitationResponse, T2ApiError>
}

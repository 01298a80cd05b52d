package se.lanvifen.target.data.remote.models.rewards

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError

interface CustomerRewardsApi {
    /**
     * mock defaults to null, so Retrofit leaves the query parameter out unless it is set.
     */
    @GET("/customer/rewards/fmc-benefits/candidates")
    @ApiError(
        *[
            ApiErrors.Loyalty.GetBenefitsFailed::class,
            ApiErrors.Generic.UnknownError::class
        ]
    )
    suspend fun getBenefitCandidates(
        @Query("mock") mock: Boolean? = null
    ): NetworkResponse<FmcCandidateT2ApiListResponse, T2ApiError>

    @GET("/customer/rewards/fmc-benefits/discounts")
    @ApiError(
        *[
            ApiErrors.Loyalty.GetBenefitsFailed::class,
            ApiErrors.Generic.UnknownError::class
        ]
    )
    suspend fun getBenefitDiscounts(
        @Query("mock") mock: Boolean? = null
    ): NetworkResponse<FmcDiscountT2ApiListResponse, T2ApiError>

    /**
     * Moves a benefit between two assets, with both ids placed in the path. A success has no body,
     * hence Unit.
     */
    @PUT("/customer/rewards/fmc-benefits/from/{fromAssetId}/to/{toAssetId}")
    @ApiError(
        *[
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
}

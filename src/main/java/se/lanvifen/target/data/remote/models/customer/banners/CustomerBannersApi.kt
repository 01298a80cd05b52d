package se.lanvifen.target.data.remote.models.customer.banners

import retrofit2.http.GET
import retrofit2.http.Query
import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError

/**
 * The API for handling customer information about marketing materials.
 */
interface CustomerBannersApi {

    /**
     * Fetches information about available marketing materials for the customer.
     *
     * @param language The preferred language
     * @param mode The preferred mode
     */
    @GET("/customer/settings/marketing-materials")
    @ApiError(
        errors = [
            ApiErrors.Generic.UnknownError::class
        ]
    )
    /**
     * Retrofit leaves null query arguments out of the URL, so a call with no arguments sends
     * neither language nor mode.
     */
    suspend fun getMarketingMaterials(
        @Query("language") language: String? = null,
        @Query("mode") mode: String? = null,
    ): NetworkResponse<List<MarketingMaterial>, T2ApiError>
}

package se.lanvifen.target.data.remote

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiErrorResponse
import se.lanvifen.target.data.remote.models.customer.banners.ProductBanner
import se.lanvifen.target.data.remote.models.customer.banners.ProductsBannerResponse

/**
 * The list endpoint is "products-banners" and the single one is "product-banner". Both take
 * language as a query parameter. Retrofit URL-encodes msisdn in the path by default.
 */
interface Tele2CustomerBannersApi {

    /**
     * Get active banners for customer.
     *
     * [T2ApiErrorResponse] returned if request fails
     */
    @GET("Banners/products-banners")
    suspend fun getProductsBanners(
        @Query("language") language: String
    ): NetworkResponse<ProductsBannerResponse, T2ApiErrorResponse>

    /**
     * Get particular product banner for concrete [msisdn] subscription.
     * [T2ApiErrorResponse] returned if request fails
     */
    @GET("Banners/product-banner/{msisdn}")
    suspend fun getProductsBanner(
        @Path("msisdn") msisdn: String,
        @Query("language") language: String
    ): NetworkResponse<ProductBanner, T2ApiErrorResponse>
}

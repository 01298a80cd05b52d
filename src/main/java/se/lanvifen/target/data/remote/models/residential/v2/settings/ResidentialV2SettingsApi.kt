/*
 * Declares the Retrofit suspend endpoints for app settings: one campaign list and six documents
 * fetched per brand. Each per-brand method puts the brand string into a fixed path pattern. For
 * example, brand "x" passed to getMaintenance requests settings/config/x_maintenance. Every method
 * carries the CacheEnabled, NoAuthorization and ApiError(UnknownError) annotations. Each returns a
 * NetworkResponse holding either the parsed body or a T2ApiError. Four methods also name a
 * MockSelfServiceApiResponse class through ApiMocked.
 */
package se.lanvifen.target.data.remote.models.residential.v2.settings

import retrofit2.http.GET
import retrofit2.http.Path

import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.local.entities.config.BrandSettings
import se.lanvifen.target.data.local.entities.config.ForceUpdate
import se.lanvifen.target.data.local.entities.config.GlobalBanner
import se.lanvifen.target.data.local.entities.config.Maintenance
import se.lanvifen.target.data.net.CacheEnabled
import se.lanvifen.target.data.net.NoAuthorization
import se.lanvifen.target.data.net.mocked.ApiMocked
import se.lanvifen.target.data.net.mocked.MockSelfServiceApiResponse
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError

interface ResidentialV2SettingsApi {

    /**
     * The only settings endpoint here that takes no brand, so its path is fixed.
     */
    @CacheEnabled
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    @NoAuthorization
    @GET("settings/campaigns")
    suspend fun getCampaigns(): NetworkResponse<PromoResponse, T2ApiError>

    /**
     * Retrofit path-encodes the brand by default, so reserved characters in it are escaped rather
     * than changing the path.
     */
    @CacheEnabled
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    @NoAuthorization
    @GET("settings/config/{brand}_brand_settings")
    suspend fun getBrandSettings(@Path("brand") brand: String): NetworkResponse<BrandSettings, T2ApiError>

    @CacheEnabled
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    @NoAuthorization
    @GET("settings/config/{brand}_global_banner")
    @ApiMocked(MockSelfServiceApiResponse.AppGlobalBanner::class)
    suspend fun getGlobalBanner(@Path("brand") brand: String): NetworkResponse<GlobalBanner, T2ApiError>

    @CacheEnabled
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    @NoAuthorization
    @GET("settings/config/{brand}_force_update")
    suspend fun getForceUpdate(@Path("brand") brand: String): NetworkResponse<ForceUpdate, T2ApiError>

    /**
     * The path suffix is configurations_android, while the method returns AppLinks.
     */
    @CacheEnabled
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    @NoAuthorization
    @GET("settings/config/{brand}_configurations_android")
    @ApiMocked(MockSelfServiceApiResponse.AppLinks::class)
    suspend fun getAppLinks(@Path("brand") brand: String): NetworkResponse<AppLinks, T2ApiError>

    @CacheEnabled
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    @NoAuthorization
    @GET("settings/config/{brand}_app_features_android")
    @ApiMocked(MockSelfServiceApiResponse.AppFeatures::class)
    suspend fun getAppFeatures(@Path("brand") brand: String): NetworkResponse<AppFeatures, T2ApiError>

    @CacheEnabled
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    @NoAuthorization
    @GET("settings/config/{brand}_maintenance")
    @ApiMocked(MockSelfServiceApiResponse.AppMaintenance::class)
    suspend fun getMaintenance(@Path("brand") brand: String): NetworkResponse<Maintenance, T2ApiError>
}

/*
 * Declares a single Retrofit suspend call that sends the msisdn as a query parameter to
 * roaming/countries/current. It yields the parsed country or a T2ApiError.
 */
package se.lanvifen.target.data.remote.models.roaming

import retrofit2.http.GET
import retrofit2.http.Query

import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError

interface SharedRoamingApi {

    /**
     * Unlike the settings endpoints, this one has no NoAuthorization or CacheEnabled annotation.
     */
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    @GET("roaming/countries/current")
    suspend fun getRoamingCountry(@Query("msisdn") msisdn: String): NetworkResponse<GetRoamingCountryResponse, T2ApiError>
}

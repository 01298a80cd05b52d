/*
 * Declares a Retrofit endpoint, used while logged out, that posts a new login profile and returns
 * either the created profile or a typed error.
 */
package se.lanvifen.target.data.remote.models.customer.logged_out

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.net.NoAuthorization
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.models.customer.settings.CreateLoginProfileRequest
import se.lanvifen.target.data.remote.models.customer.settings.CustomerLoginProfile

interface CustomerLoggedOutApi {

    /**
     * The annotations mark this request as sent without authorization and list the error classes
     * its failures are matched against.
     */
    @NoAuthorization
    @ApiError(
        errors = [
            ApiErrors.Settings.UsernameTaken::class,
            ApiErrors.Settings.FaultyPassword::class,
            ApiErrors.Generic.UnknownError::class
        ]
    )
    /**
     * The optional mock flag becomes a query parameter only when non-null, since Retrofit leaves
     * out null query values.
     */
    @POST("logged-out/login-profile")
    suspend fun createLoginProfile(
        @Body loginProfile: CreateLoginProfileRequest,
        @Query("mock") mock: Boolean? = null
    ): NetworkResponse<CustomerLoginProfile, T2ApiError>
}

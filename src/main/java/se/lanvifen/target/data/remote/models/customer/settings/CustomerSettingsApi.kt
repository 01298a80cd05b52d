/*
 * Declares the Retrofit endpoints for reading and changing customer settings: the overview, the
 * login profile, per-account contact details, consents and the account list. Every call is a
 * suspend function returning a NetworkResponse that holds either the typed body or a T2ApiError.
 * Each call carries an ApiError annotation naming the error classes listed for it. The PUT calls
 * send a request body and expect no content back, typed as Unit. Account-scoped calls put
 * accountId into the path, so an id taken from getAccounts or from the overview's accounts feeds
 * getContactInformation and updateCustomerContact.
 */
package se.lanvifen.target.data.remote.models.customer.settings

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError

interface CustomerSettingsApi {

    /**
     * Retrofit drops a null query parameter, so the default sends no mock flag; true or false adds
     * mock=true or mock=false.
     */
    @GET("settings/overview")
    @ApiError(errors = [ApiErrors.Settings.CustomerNotFound::class, ApiErrors.Generic.UnknownError::class])
    suspend fun getCustomerOverview(@Query("mock") mock: Boolean? = null): NetworkResponse<CustomerOverview, T2ApiError>

    @PUT("settings/login-profile")
    @ApiError(errors = [ApiErrors.Settings.FaultyPassword::class, ApiErrors.Generic.UnknownError::class])
    suspend fun updateLoginProfile(
        @Body loginProfile: UpdateCustomerLoginProfile,
        @Query("mock") mock: Boolean? = null
    ): NetworkResponse<Unit, T2ApiError>

    @GET("settings/accounts/{accountId}/contact")
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    suspend fun getContactInformation(@Path("accountId") accountId: String): NetworkResponse<CustomerContact, T2ApiError>

    /**
     * Beyond the generic error, only the phone number and email errors are listed, which fit the
     * fields of UpdateCustomerContact.
     */
    @PUT("settings/accounts/{accountId}/contact")
    @ApiError(errors = [ApiErrors.Settings.InvalidMobilePhoneNumber::class, ApiErrors.Settings.InvalidHomePhoneNumber::class, ApiErrors.Settings.EmailAlreadyInUse::class, ApiErrors.Generic.UnknownError::class])
    suspend fun updateCustomerContact(@Path("accountId") accountId: String, @Body updateContact: UpdateCustomerContact): NetworkResponse<Unit, T2ApiError>

    /**
     * With the default null, no filter parameter is sent, and the reply is the list wrapper type,
     * not a bare list.
     */
    @GET("settings/consents")
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    suspend fun getConsents(@Query("filter") filterConsent: Boolean? = null): NetworkResponse<ConsentT2ApiListResponse, T2ApiError>

    /**
     * consentId goes into the path, and the body holds only the enabled flag.
     */
    @PUT("settings/consents/{consentId}")
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    suspend fun updateCustomerConsent(@Path("consentId") consentId: String, @Body updateConsent: UpdateConsent): NetworkResponse<Unit, T2ApiError>

    @GET("settings/accounts")
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    suspend fun getAccounts(): NetworkResponse<AccountT2ApiListResponse, T2ApiError>
}

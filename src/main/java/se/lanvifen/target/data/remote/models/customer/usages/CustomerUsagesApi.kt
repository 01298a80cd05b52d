/*
 * Declares the Retrofit calls for call history and usage history of one or more phone numbers.
 * Each call returns a NetworkResponse that carries either the parsed body or a T2ApiError.
 */
package se.lanvifen.target.data.remote.models.customer.usages

import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError

import retrofit2.http.GET
import retrofit2.http.Query

internal interface CustomerUsagesApi {

    /**
     * Every filter is optional. A null argument drops that query parameter, and a list repeats
     * msisdn once for each element.
     */
    @GET("customer-usages/callhistory/msisdns")
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    suspend fun getCallHistory(
        @Query("msisdn") msisdn: List<String>? = null,
        @Query("startDate") startDate: String? = null,
        @Query("endDate") endDate: String? = null,
        @Query("usageType") usageType: RequestUsageType? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("pageNumber") pageNumber: Int? = null,
        @Query("callHistoryRegion") callHistoryRegion: RequestCallHistoryRegion? = null,
        @Query("onlyPaidTraffic") onlyPaidTraffic: Boolean? = null,
    ): NetworkResponse<CustomerCallHistoryDTO, T2ApiError>

    /**
     * Here the numbers are required and sent under the plural key msisdns. The periodtype
     * parameter is a plain string, such as a PeriodType value.
     */
    @GET("customer-usages/usagehistory/msisdns")
    @ApiError(errors = [ApiErrors.Generic.UnknownError::class])
    suspend fun getUsageHistory(
        @Query("msisdns") msisdn: List<String>,
        @Query("startDate") startDate: String? = null,
        @Query("endDate") endDate: String? = null,
        @Query("periodtype") periodtype: String? = null,
    ): NetworkResponse<UsageHistoryMsisdnsResponse, T2ApiError>
}

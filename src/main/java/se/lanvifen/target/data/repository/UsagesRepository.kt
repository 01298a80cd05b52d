/*
 * Declares usage history and call history queries for a list of MSISDNs, each answered once
 * through an RxJava Single.
 */
package se.lanvifen.target.data.repository

import java.util.Date

import se.lanvifen.target.data.remote.models.customer.usages.PeriodType
import se.lanvifen.target.data.remote.models.customer.usages.RequestCallHistoryRegion
import se.lanvifen.target.data.remote.models.customer.usages.RequestUsageType

import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.remote.models.customer.usages.CustomerCallHistoryDTO
import se.lanvifen.target.data.remote.models.customer.usages.UsageHistoryMsisdnsResponse

interface UsagesRepository {

    fun getUsageHistory(
        msisdn: List<String>,
        startDate: Date?,
        endDate: Date?,
        periodtype: PeriodType?,
    ): Single<UsageHistoryMsisdnsResponse>

    /**
     * Only msisdn and requestUsageType must be given; the date range, paging, region and
     * paid-traffic filter are nullable, and what null means is up to the implementation.
     */
    fun getCallHistory(
        msisdn: List<String>,
        startDate: Date?,
        endDate: Date?,
        requestUsageType: RequestUsageType,
        pageSize: Int?,
        pageNumber: Int?,
        callHistoryRegion: RequestCallHistoryRegion?,
        onlyPaidTraffic: Boolean?,
    ): Single<CustomerCallHistoryDTO>
}

/*
 * Builds call history requests for one or more numbers and hands them to the usages repository,
 * returning its result as is. Single-number overloads wrap the number in a one-element list and
 * delegate. The list overloads either fill in a default date window or pass every argument
 * straight through.
 */
package se.lanvifen.target.domain.use_case.usages

import se.lanvifen.target.data.remote.models.customer.usages.RequestCallHistoryRegion
import se.lanvifen.target.data.remote.models.customer.usages.RequestUsageType
import se.lanvifen.target.data.repository.UsagesRepository
import se.lanvifen.target.presentation.util.DateHelper
import java.util.Date

class GetCallHistoryUsageCase constructor(private val repository: UsagesRepository) {

    operator fun invoke(msisdn: String, pageSize: Int? = null, pageNumber: Int? = null) = invoke(listOf(msisdn), pageSize, pageNumber)

    operator fun invoke(
        msisdn: List<String>,
        pageSize: Int? = null,
        pageNumber: Int? = null
    ) = run {
        // The window runs from two months ago at start of day to the end of today, and it is
        // recomputed on every call.
        val monthsAgoDate = DateHelper.getDateMonthsAgo(2, startOfDay = true)
        val todayDate = DateHelper.getTodayDate(endOfDay = true)
        repository.getCallHistory(
            msisdn = msisdn,
            startDate = monthsAgoDate,
            endDate = todayDate,
            requestUsageType = RequestUsageType.ALL,
            pageSize = pageSize,
            pageNumber = pageNumber,
            callHistoryRegion = null,
            onlyPaidTraffic = null
        )
    }

    operator fun invoke(
        msisdn: String,
        startDate: Date,
        endDate: Date,
        requestUsageType: RequestUsageType
    ) = invoke(listOf(msisdn), startDate, endDate, requestUsageType)

    /**
     * Arguments reach the repository by position, so their order must match its parameters. Paid
     * traffic defaults to false here, while the undated overload passes null.
     */
    operator fun invoke(
        msisdn: List<String>,
        startDate: Date,
        endDate: Date,
        requestUsageType: RequestUsageType,
        pageSize: Int? = null,
        pageNumber: Int? = null,
        callHistoryRegion: RequestCallHistoryRegion? = null,
        onlyPaidTraffic: Boolean = false
    ) = repository.getCallHistory(
        msisdn, startDate, endDate, requestUsageType, pageSize, pageNumber, callHistoryRegion, onlyPaidTraffic
    )
}

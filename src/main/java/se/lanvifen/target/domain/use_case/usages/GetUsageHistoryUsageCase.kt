/*
 * Fetches data usage history for one or more numbers, sorts the items newest first and keeps the
 * last successful result in one shared cache. A cache hit needs the caller to ask for it and the
 * arguments to match exactly. Any successful fetch, cached or not, replaces the stored result and
 * key.
 */
package se.lanvifen.target.domain.use_case.usages

import se.lanvifen.target.data.remote.models.customer.usages.CustomerDataUsagesDTO
import se.lanvifen.target.data.remote.models.customer.usages.PeriodType
import se.lanvifen.target.data.repository.UsagesRepository
import se.lanvifen.target.presentation.util.DateHelper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import java.util.Date

class GetUsageHistoryUsageCase constructor(private val repository: UsagesRepository) {

    /**
     * One cache, kept with the number list and period type it was fetched for, so cached = true
     * returns it only for the same arguments.
     */
    private var cachedResponse: List<CustomerDataUsagesDTO> = emptyList()
    private var cachedKey: List<Any>? = null

    operator fun invoke(
        msisdn: String,
        periodType: PeriodType = PeriodType.MONTH,
        cached: Boolean = false
    ): Single<List<CustomerDataUsagesDTO>> {
        return invoke(listOf(msisdn), periodType, cached)
    }

    operator fun invoke(
        msisdn: List<String>,
        periodType: PeriodType = PeriodType.MONTH,
        cached: Boolean = false
    ): Single<List<CustomerDataUsagesDTO>> {
        // The key leaves out these dates, so a cached result may cover a twelve-month window
        // computed on an earlier day.
        val monthsAgoDate = DateHelper.getDateMonthsAgo(12, true)
        val todayDate = DateHelper.getTodayDate(true)
        // Copying the list keeps the key fixed even if the caller later changes its list. The same
        // numbers in the same order with the same period type give equal keys.
        val key = listOf(msisdn.toList(), periodType)
        // Empty results never count as a hit, so an empty response is fetched again on every call.
        if (cached && cachedResponse.isNotEmpty() && cachedKey == key) {
            return Single.just(cachedResponse)
        }
        // Sorted newest first; the result is cached when it arrives
        return repository.getUsageHistory(msisdn, monthsAgoDate, todayDate, periodType)
                .map { it.items.sortedByDescending { item -> item.startDate } }
                .doOnSuccess(Consumer<List<CustomerDataUsagesDTO>> { cachedResponse = it; cachedKey = key })
    }

    operator fun invoke(
        msisdn: String,
        startDate: Date,
        endDate: Date,
        periodType: PeriodType,
        cached: Boolean = false
    ): Single<List<CustomerDataUsagesDTO>> {
        // Same cache, kept with this call's number, dates and period type.
        val key = listOf(listOf(msisdn), startDate, endDate, periodType)
        // This key has four elements while the list overload's has two, so a result cached by one
        // overload never matches the other. Date equality compares milliseconds.
        if (cached && cachedResponse.isNotEmpty() && cachedKey == key) {
            return Single.just(cachedResponse)
        }
        return repository.getUsageHistory(listOf(msisdn), startDate, endDate, periodType)
                .map { it.items.sortedByDescending { item -> item.startDate } }
                .doOnSuccess(Consumer<List<CustomerDataUsagesDTO>> { cachedResponse = it; cachedKey = key })
    }
}

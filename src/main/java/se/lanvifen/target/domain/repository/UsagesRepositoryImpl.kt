/*
 * Fetches call and usage history for a list of MSISDNs from CustomerUsagesApi and returns each
 * result as an RxJava Single. Both methods first reject an empty MSISDN list with an
 * EmptyException error Single, without calling the API. Otherwise they format any given dates with
 * the shared pattern, time zone and locale from the companion object. They then pass the API call
 * to toSingle, along with a mapper that turns errors into exceptions via toException.
 */
package se.lanvifen.target.domain.repository

import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.customer.usages.CustomerCallHistoryDTO
import se.lanvifen.target.data.remote.models.customer.usages.CustomerUsagesApi
import se.lanvifen.target.data.remote.models.customer.usages.PeriodType
import se.lanvifen.target.data.remote.models.customer.usages.RequestCallHistoryRegion
import se.lanvifen.target.data.remote.models.customer.usages.RequestUsageType
import se.lanvifen.target.data.remote.models.customer.usages.UsageHistoryMsisdnsResponse
import se.lanvifen.target.data.remote.models.customer.usages.exceptions.EmptyException
import se.lanvifen.target.data.repository.UsagesRepository
import se.lanvifen.target.presentation.util.format
import io.reactivex.rxjava3.core.Single
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class UsagesRepositoryImpl(
    private val api: CustomerUsagesApi
) : UsagesRepository {

    companion object {
        /**
         * The 'Z' is a quoted literal, so it only marks UTC correctly because TIMEZONE is GMT. For
         * example, an instant at 14:30 in UTC+2 is written as 12:30:00Z.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        private val TIMEZONE = TimeZone.getTimeZone("GMT")
        /**
         * A fixed locale keeps digits and formatting the same whatever the device locale is.
         */
        private val LOCALE = Locale.US
    }

    override fun getCallHistory(
        msisdn: List<String>,
        startDate: Date?,
        endDate: Date?,
        requestUsageType: RequestUsageType,
        pageSize: Int?,
        pageNumber: Int?,
        callHistoryRegion: RequestCallHistoryRegion?,
        onlyPaidTraffic: Boolean?
    ): Single<CustomerCallHistoryDTO> {
        // Checked before any request, so an empty list yields an error Single instead of an API
        // call.
        if (msisdn.isEmpty()) {
            return Single.error(EmptyException("Invalid properties, MSISDN can't be empty"))
        }

        return toSingle({
            api.getCallHistory(
                msisdn = msisdn,
                startDate = startDate?.format(DATE_FORMAT, TIMEZONE, LOCALE),
                endDate = endDate?.format(DATE_FORMAT, TIMEZONE, LOCALE),
                usageType = requestUsageType,
                pageSize = pageSize,
                pageNumber = pageNumber,
                callHistoryRegion = callHistoryRegion,
                onlyPaidTraffic = onlyPaidTraffic
            )
        }, {
            it.toException()
        })
    }

    override fun getUsageHistory(
        msisdn: List<String>,
        startDate: Date?,
        endDate: Date?,
        periodtype: PeriodType?
    ): Single<UsageHistoryMsisdnsResponse> {
        if (msisdn.isEmpty()) {
            return Single.error(EmptyException("Invalid properties, MSISDN can't be empty"))
        }

        return toSingle({
            // Null dates and a null period type stay null rather than being formatted. The period
            // type is sent as its toString() text.
            api.getUsageHistory(
                msisdn = msisdn,
                startDate = startDate?.format(DATE_FORMAT, TIMEZONE, LOCALE),
                endDate = endDate?.format(DATE_FORMAT, TIMEZONE, LOCALE),
                periodtype = periodtype?.toString()
            )
        }, {
            it.toException()
        })
    }
}

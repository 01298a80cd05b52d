/*
 * Serves canned call and usage history from MockedData instead of the network, under the same
 * UsagesRepository contract. Each result is wrapped in NetworkResponse.Success and passed through
 * toSingle with the same toException error mapping as the real repository. It is then emitted
 * either at once or after a random delay, with equal odds on each call. All filter arguments are
 * ignored except periodtype, which selects daily or monthly data.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.customer.usages.CustomerCallHistoryDTO
import se.lanvifen.target.data.remote.models.customer.usages.PeriodType
import se.lanvifen.target.data.remote.models.customer.usages.RequestCallHistoryRegion
import se.lanvifen.target.data.remote.models.customer.usages.RequestUsageType
import se.lanvifen.target.data.remote.models.customer.usages.UsageHistoryMsisdnsResponse
import se.lanvifen.target.data.repository.UsagesRepository
import io.reactivex.rxjava3.core.Single
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class UsagesRepositoryMocked(context: Context) : UsagesRepository {
    /**
     * Built once per repository from the given Context, and every call reads its data from here.
     */
    private val mockedData: MockedData = MockedData(context)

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
        return toSingle({
            testCallHistory()
        }, { error ->
            error.toException()
        }).flatMap { result: CustomerCallHistoryDTO ->
            // Either emit the mocked result at once or after a random delay
            if (Random.nextBoolean()) {
                Single.just(result)
            } else {
                // nextInt(1250) gives 0 to 1249, so the delay spans 1250 to 2499 ms. For example,
                // a draw of 400 delays emission by 1650 ms.
                Single.just(result).delay((Random.nextInt(1250) + 1250).toLong(), TimeUnit.MILLISECONDS)
            }
        }
    }

    override fun getUsageHistory(
        msisdn: List<String>,
        startDate: Date?,
        endDate: Date?,
        periodtype: PeriodType?
    ): Single<UsageHistoryMsisdnsResponse> {
        return toSingle({
            // Only PeriodType.DAY picks daily data; null or any other period falls back to the
            // monthly set.
            if (periodtype == PeriodType.DAY) {
                testUsageHistoryDay()
            } else {
                testUsageHistoryMonth()
            }
        }, { error ->
            error.toException()
        }).flatMap { result: UsageHistoryMsisdnsResponse ->
            // Either emit the mocked result at once or after a random delay
            if (Random.nextBoolean()) {
                Single.just(result)
            } else {
                // Same 1250 to 2499 ms range as for call history.
                Single.just(result).delay((Random.nextInt(1250) + 1250).toLong(), TimeUnit.MILLISECONDS)
            }
        }
    }

    /**
     * Always returns a Success wrapping the canned data, never an error response.
     */
    private fun testCallHistory(): NetworkResponse<CustomerCallHistoryDTO, T2ApiError> {

        return NetworkResponse.Success(mockedData.usages.callHistory)
    }

    private fun testUsageHistoryDay(): NetworkResponse<UsageHistoryMsisdnsResponse, T2ApiError> {
        return NetworkResponse.Success(mockedData.usages.usageHistoryDay)
    }

    private fun testUsageHistoryMonth(): NetworkResponse<UsageHistoryMsisdnsResponse, T2ApiError> {
        return NetworkResponse.Success(mockedData.usages.usageHistoryMonth)
    }
}

/*
 * Serves core balances from locally loaded mocked data instead of a remote API. The list method
 * runs the lookup in a suspend block turned into a Single, and its error mapper logs each
 * converted exception before passing it on. The single-number method delegates to the list method
 * and keeps the first result. Cache resets do nothing.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import timber.log.Timber
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.models.customer.balances.GetCoreBalancesResponse
import se.lanvifen.target.data.repository.CoreBalancesRepository
import io.reactivex.rxjava3.core.Single
class CoreBalancesRepositoryMocked(val context: Context) : CoreBalancesRepository {

    private val mockedData = MockedData(context)

    override fun coreBalances(msisdn: String, skipCache: Boolean): Single<GetCoreBalancesResponse> {
        // If the lookup yields an empty list, first() throws inside map and the Single fails.
        return coreBalances(listOf(msisdn), skipCache).map { response -> response.first() }
    }

    override fun coreBalances(msisdns: List<String>, skipCache: Boolean): Single<List<GetCoreBalancesResponse>> {
        return suspend { testCoreBalances(msisdns) }.toSingle { error ->
            val exception = error.toException()
            Timber.d(exception)
            exception
        }
    }

    override fun resetCache() {}


    private fun testCoreBalances(msisdns: List<String>): NetworkResponse<List<GetCoreBalancesResponse>, T2ApiError> {
        val mockedCoreBalances = mockedData.balances.coreBalances

        // Unmatched numbers are dropped, so asking for A and B when only A is mocked returns only
        // A's entry.
        val responses = msisdns.mapNotNull { msisdn ->
            mockedCoreBalances.find { it.msisdn == msisdn }
        }

        if (responses.isNotEmpty()) {
            return NetworkResponse.Success(responses)
        }

        // Without a matching entry, the first mocked balance is reused for every requested number.
        val firstResponse = mockedCoreBalances.firstOrNull()
        if (firstResponse == null) {
            return NetworkResponse.Success(emptyList())
        }

        // copy keeps every other field of the first entry and replaces only the number.
        return NetworkResponse.Success(msisdns.map { msisdn ->
            firstResponse.copy(msisdn = msisdn)
        })
    }
}

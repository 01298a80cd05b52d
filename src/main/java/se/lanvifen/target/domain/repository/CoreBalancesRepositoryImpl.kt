package se.lanvifen.target.domain.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.lanvifen.target.data.remote.models.customer.balances.CoreBalancesApi
import se.lanvifen.target.data.remote.models.customer.balances.GetCoreBalancesResponse
import se.lanvifen.target.data.repository.CoreBalancesRepository
import io.reactivex.rxjava3.core.Single as d0_2
class CoreBalancesRepositoryImpl(
    private val coreBalancesApi: CoreBalancesApi
) : CoreBalancesRepository {

    // Set by resetCache() so the next request bypasses the cache; cleared after a successful response.
    private var resetCache = false
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The number is wrapped in a one-item list; first() throws if the API returns an empty list.
     */
    override fun coreBalances(msisdn: String, skipCache: Boolean): d0_2<GetCoreBalancesResponse> {
        // resetCache is read inside the block, so its value when the request runs counts, not its
        // value when this method was called.
        return suspend { coreBalancesApi.coreBalances(listOf(msisdn), skipCache || resetCache) }
            .toSingle { error -> error.toException() }
            .doOnSuccess { scope.launch { resetCache = false } }
            .map { response -> response.first() }
    }

    override fun coreBalances(msisdns: List<String>, skipCache: Boolean): d0_2<List<GetCoreBalancesResponse>> {
        return suspend { coreBalancesApi.coreBalances(msisdns, skipCache || resetCache) }
            .toSingle { error -> error.toException() }
            .doOnSuccess { scope.launch { resetCache = false } }
    }

    override fun resetCache() {
        // The flag is written from a launched coroutine, so the write lands after this method
        // returns.
        scope.launch { resetCache = true }
    }
}

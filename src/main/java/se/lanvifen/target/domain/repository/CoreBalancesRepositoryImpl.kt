package se.lanvifen.target.domain.repository

import se.lanvifen.target.data.remote.models.customer.balances.CoreBalancesApi
import se.lanvifen.target.data.remote.models.customer.balances.GetCoreBalancesResponse
import se.lanvifen.target.data.repository.CoreBalancesRepository
import io.reactivex.rxjava3.core.Single
class CoreBalancesRepositoryImpl(
    private val coreBalancesApi: CoreBalancesApi
) : CoreBalancesRepository {

    // Set by resetCache() so the next request bypasses the cache; cleared after a successful response.
    @Volatile
    private var resetCache = false
    // Bumped by every resetCache() call; a response clears the flag only if no newer reset came in.
    @Volatile
    private var resetGeneration = 0

    private fun clearResetCache(generation: Int) = synchronized(this) {
        if (generation == resetGeneration) resetCache = false
    }

    /**
     * The number is wrapped in a one-item list; first() throws if the API returns an empty list.
     */
    override fun coreBalances(msisdn: String, skipCache: Boolean): Single<GetCoreBalancesResponse> =
        coreBalances(listOf(msisdn), skipCache).map { response -> response.first() }

    override fun coreBalances(msisdns: List<String>, skipCache: Boolean): Single<List<GetCoreBalancesResponse>> {
        // resetCache is read inside the block, so its value when the request runs counts, not its
        // value when this method was called.
        var generation = 0
        return suspend { generation = resetGeneration; coreBalancesApi.coreBalances(msisdns, skipCache || resetCache) }
            .toSingle { error -> error.toException() }
            .doOnSuccess { clearResetCache(generation) }
    }

    override fun resetCache() {
        // The flag is written before this method returns.
        synchronized(this) {
            resetGeneration++
            resetCache = true
        }
    }
}

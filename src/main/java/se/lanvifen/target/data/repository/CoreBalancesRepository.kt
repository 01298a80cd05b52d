/*
 * Contract for balance lookups for one msisdn or a list, each call carrying its own skipCache
 * switch, with resetCache as a separate call.
 */
package se.lanvifen.target.data.repository

import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.remote.models.customer.balances.GetCoreBalancesResponse

interface CoreBalancesRepository {

    fun coreBalances(msisdn: String, skipCache: Boolean): Single<GetCoreBalancesResponse>

    fun coreBalances(msisdns: List<String>, skipCache: Boolean): Single<List<GetCoreBalancesResponse>>

    fun resetCache()
}

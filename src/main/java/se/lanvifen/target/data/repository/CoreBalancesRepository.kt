package se.lanvifen.target.data.repository

import si.d0_2

interface CoreBalancesRepository {

    fun coreBalances(msisdn: String, skipCache: Boolean): d0_2<DataUsageResponse>

    /**
     * Batch overload takes the same skipCache flag as the single one.
     */
    fun coreBalances(msisdns: List<String>, skipCache: Boolean): d0_2<List<DataUsageResponse>>

    fun resetCache()
}

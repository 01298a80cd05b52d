package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.customer.engagements.extra.PlannedChange

import si.b_2
import si.d0_2
import si.i_2

interface EngagementRepository {
    fun observeNextEngagementIdUseCase(): i_2
    fun observeItems(): i_2
    fun observePlannedChanges(): i_2
    fun setNextEngagementId(engagementId: String)
    fun clearNextEngagementId()
    fun fetchFromNetwork(skipCache: Boolean = false): b_2
    /**
     * skipCache defaults to true here but false in fetchFromNetwork, so omitting it gives opposite
     * cache behaviour.
     */
    fun details(productId: String, skipCache: Boolean = true): d0_2
    fun addPlannedChange(plannedChange: PlannedChange)
    fun clear()
    fun resetCache()
}

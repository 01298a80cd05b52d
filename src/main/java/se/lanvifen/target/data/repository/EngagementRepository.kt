package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.customer.engagements.extra.PlannedChange

import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Single as d0_2
import io.reactivex.rxjava3.core.Flowable as i_2
import java.util.Optional
import se.lanvifen.target.data.remote.models.customer.engagements.Engagement
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails

interface EngagementRepository {
    fun observeNextEngagementIdUseCase(): i_2<Optional<String>>
    fun observeItems(): i_2<Optional<Engagement>>
    fun observePlannedChanges(): i_2<List<PlannedChange>>
    fun setNextEngagementId(engagementId: String)
    fun clearNextEngagementId()
    fun fetchFromNetwork(skipCache: Boolean = false): b_2
    /**
     * skipCache defaults to true here but false in fetchFromNetwork, so omitting it gives opposite
     * cache behaviour.
     */
    fun details(productId: String, skipCache: Boolean = true): d0_2<EngagementDetails>
    fun addPlannedChange(plannedChange: PlannedChange)
    fun clear()
    fun resetCache()
}

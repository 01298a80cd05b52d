/*
 * Declares a reactive engagement store. Flowables stream the current engagement, its planned
 * changes and an optional next-engagement id, while fetchFromNetwork and details load from the
 * network.
 */
package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.customer.engagements.extra.PlannedChange

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import java.util.Optional
import se.lanvifen.target.data.remote.models.customer.engagements.Engagement
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails

interface EngagementRepository {
    fun observeNextEngagementIdUseCase(): Flowable<Optional<String>>
    fun observeItems(): Flowable<Optional<Engagement>>
    fun observePlannedChanges(): Flowable<List<PlannedChange>>
    /**
     * The setter takes a non-null id, so clearNextEngagementId is the only declared way to leave
     * the observed Optional empty.
     */
    fun setNextEngagementId(engagementId: String)
    fun clearNextEngagementId()
    /**
     * The defaults differ: fetchFromNetwork uses the cache unless told otherwise, while details
     * skips it by default.
     */
    fun fetchFromNetwork(skipCache: Boolean = false): Completable
    fun details(productId: String, skipCache: Boolean = true): Single<EngagementDetails>
    fun addPlannedChange(plannedChange: PlannedChange)
    fun clear()
    fun resetCache()
}

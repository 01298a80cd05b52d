/*
 * Serves campaigns from MockedData built with the given context, using the same
 * list-plus-replaying-signal scheme as CampaignsRepositoryImpl. Refresh replaces the list under
 * its lock on an IO coroutine, emits a Unit, then completes.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlowable

import se.lanvifen.target.data.remote.models.campaign.CampaignItem
import se.lanvifen.target.data.repository.CampaignsRepository

@Suppress("Unused", "MemberVisibilityCanBePrivate")
class CampaignsRepositoryMocked(val context: Context): CampaignsRepository {
    internal val mockedData = MockedData(context)

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    internal val campaigns: MutableList<CampaignItem> = mutableListOf()

    // Replays the latest refresh signal to new observers
    internal val campaignsChannel: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 1)

    /**
     * Maps each signal to a locked copy of the list; nothing is emitted before the first refresh.
     */
    override fun observeCampaigns(): Flowable<List<CampaignItem>> =
        campaignsChannel.asFlowable()
            .flatMap { _: Unit -> Flowable.just(synchronized(campaigns) { campaigns.toList() }) }

    override fun refreshCampaigns(): Completable = Completable.create { emitter ->
        scope.launch {
            synchronized(campaigns) {
                campaigns.clear()
                // Clearing first means repeated refreshes reload the same mocked items rather than
                // appending duplicates.
                campaigns.addAll(mockedData.campaigns.campaigns.items)
            }

            campaignsChannel.emit(Unit)

            emitter.onComplete()
        }
    }
}

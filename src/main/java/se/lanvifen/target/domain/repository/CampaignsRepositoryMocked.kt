package se.lanvifen.target.domain.repository

import android.content.Context
import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Flowable as i_2
import kotlinx.coroutines.CoroutineScope as C_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow as K_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlowable

import se.lanvifen.target.data.remote.models.campaign.CampaignItem
import se.lanvifen.target.data.repository.CampaignsRepository

@Suppress("Unused", "MemberVisibilityCanBePrivate")
class CampaignsRepositoryMocked(val context: Context): CampaignsRepository {
    /**
     * Campaigns come from MockedData instead of the settings repository.
     */
    internal val mockedData = MockedData(context)

    private val scope: C_2 = C_2(Dispatchers.IO)

    internal val campaigns: MutableList<CampaignItem> = mutableListOf()

    // Replays the latest refresh signal to new observers
    internal val campaignsChannel: K_2<Unit> = K_2(replay = 1)

    /**
     * Emits nothing until refreshCampaigns has run once.
     */
    override fun observeCampaigns(): i_2<List<CampaignItem>> =
        campaignsChannel.asFlowable()
            .flatMap { _: Unit -> i_2.just(synchronized(campaigns) { campaigns.toList() }) }

    /**
     * Same order as the real refresh: replace the cache, signal, then complete.
     */
    override fun refreshCampaigns(): b_2 = b_2.create { emitter ->
        scope.launch {
            synchronized(campaigns) {
                campaigns.clear()
                campaigns.addAll(mockedData.campaigns.campaigns.items)
            }

            campaignsChannel.emit(Unit)

            emitter.onComplete()
        }
    }
}

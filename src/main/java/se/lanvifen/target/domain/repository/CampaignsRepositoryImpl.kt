/*
 * Loads promotions from the settings repository, turns each into a CampaignItem and keeps them in
 * an in-memory list shared by refresh and observe. refreshCampaigns replaces the list on an IO
 * coroutine, then emits a Unit on a shared flow that replays its last value, and observeCampaigns
 * turns each signal into a snapshot of the list. Observers receive nothing until the first refresh
 * has emitted.
 */
package se.lanvifen.target.domain.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlowable

import se.lanvifen.target.data.remote.models.campaign.CampaignItem
import se.lanvifen.target.data.remote.models.residential.v2.settings.PromoResponse
import se.lanvifen.target.data.repository.CampaignsRepository
import se.lanvifen.target.data.repository.ResidentialV2SettingsRepository

@Suppress("Unused", "MemberVisibilityCanBePrivate")
class CampaignsRepositoryImpl(
    private val v2SettingsRepository: ResidentialV2SettingsRepository
) : CampaignsRepository {
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    internal val campaigns: MutableList<CampaignItem> = mutableListOf()

    // Replays the latest refresh signal to new observers
    internal val campaignsChannel: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 1)

    /**
     * Copies title, description, image URL and CTA link; the first and fifth constructor arguments
     * are always null.
     */
    private fun PromoResponse.Promotion.toCampaignItem(): CampaignItem {
        return CampaignItem(
            null,
            this.title,
            this.description,
            this.imageUrl,
            null,
            this.ctaLink
        )
    }

    /**
     * Each signal becomes a copy taken under the list lock, so subscribers never hold the mutable
     * list; a late subscriber gets the replayed signal and so the current contents.
     */
    override fun observeCampaigns(): Flowable<List<CampaignItem>> =
        campaignsChannel.asFlowable()
            .flatMap { _: Unit -> Flowable.just(synchronized(campaigns) { campaigns.toList() }) }

    override fun refreshCampaigns(): Completable =
        v2SettingsRepository.getCampaigns().map { response: PromoResponse ->
                response.items.map { item -> item.toCampaignItem() }
            }
        .flatMapCompletable { items: List<CampaignItem> ->
            Completable.create { emitter ->
                scope.launch {
                    // Uses the same lock as the snapshot, so an observer never sees an emptied or
                    // half-filled list.
                    synchronized(campaigns) {
                        campaigns.clear()
                        campaigns.addAll(items)
                    }

                    // Emitting only after the swap means the snapshot taken for this signal
                    // already holds the new items.
                    campaignsChannel.emit(Unit)

                    emitter.onComplete()
                }
            }
        }
}

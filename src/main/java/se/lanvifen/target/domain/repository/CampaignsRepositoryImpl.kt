package se.lanvifen.target.domain.repository

import A5.t_2

import A8.g_2

import C.y0_2

import b9.b_2
import b9.i_2

import ha.C_2
import ha.S_2

import ka.K_2
import ka.T_2

import se.lanvifen.target.data.remote.models.campaign.CampaignItem
import se.lanvifen.target.data.remote.models.residential.v2.settings.PromoResponse
import se.lanvifen.target.data.repository.CampaignsRepository
import se.lanvifen.target.data.repository.ResidentialV2SettingsRepository

@Suppress("Unused", "MemberVisibilityCanBePrivate")
class CampaignsRepositoryImpl(
    private val v2SettingsRepository: ResidentialV2SettingsRepository
) : CampaignsRepository {
    private val scope: C_2 = t_2.c(S_2.c)

    /**
     * Shared cache that observers read; each refresh replaces its contents wholesale.
     */
    internal val campaigns: MutableList<CampaignItem> = mutableListOf()

    // Replays the latest refresh signal to new observers
    internal val campaignsChannel: K_2<Unit> = T_2.a(1, 0, null, 6)

    /**
     * Only title, description, media URL and link come from the promotion; the other fields stay
     * null.
     */
    private fun PromoResponse.Promotion.toCampaignItem(): CampaignItem {
        return CampaignItem(
            null,
            this.title,
            this.description,
            this.mediaContent?.url,
            null,
            this.linkUri
        )
    }

    /**
     * Nothing is emitted before the first refresh; after that, each signal re-emits the whole
     * cached list.
     */
    override fun observeCampaigns(): i_2<List<CampaignItem>> =
        g_2.e(campaignsChannel)
            .l({ _: Unit -> i_2.n(campaigns) }, i_2.c, i_2.c)

    /**
     * Completes only after the cache is replaced and observers are signalled.
     */
    override fun refreshCampaigns(): b_2 =
        r9.k(
            r9.o_2(v2SettingsRepository.getSettings()) { response: PromoResponse ->
                response.items.map { item -> item.toCampaignItem() }
            }
        ) { items: List<CampaignItem> ->
            m9.c_2 { emitter ->
                y0_2.l(scope, null, null, {
                    // Items are swapped in before the signal so observers never read a stale list.
                    campaigns.clear()
                    campaigns.addAll(items)

                    campaignsChannel.a(Unit)

                    (emitter as m9.c_2.a_2).a()
                }, 3)
            }
        }
}

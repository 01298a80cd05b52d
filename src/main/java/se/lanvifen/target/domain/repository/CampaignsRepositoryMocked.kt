package se.lanvifen.target.domain.repository

import A5.t_2

import A8.g_2

import C.y0_2

import android.content.Context

import b9.b_2
import b9.i_2

import ha.C_2
import ha.S_2

import ka.K_2
import ka.T_2

import m9.c_2

import se.lanvifen.target.data.remote.models.campaign.CampaignItem
import se.lanvifen.target.data.repository.CampaignsRepository

@Suppress("Unused", "MemberVisibilityCanBePrivate")
class CampaignsRepositoryMocked(val context: Context): CampaignsRepository {
    /**
     * Campaigns come from MockedData instead of the settings repository.
     */
    internal val mockedData = MockedData(context)

    private val scope: C_2 = t_2.c(S_2.c)

    internal val campaigns: MutableList<CampaignItem> = mutableListOf()

    // Replays the latest refresh signal to new observers
    internal val campaignsChannel: K_2<Unit> = T_2.a(1, 0, null, 6)

    /**
     * Emits nothing until refreshCampaigns has run once.
     */
    override fun observeCampaigns(): i_2<List<CampaignItem>> =
        g_2.e(campaignsChannel)
            .l({ _: Unit -> i_2.n(campaigns) }, i_2.c, i_2.c)

    /**
     * Same order as the real refresh: replace the cache, signal, then complete.
     */
    override fun refreshCampaigns(): b_2 = c_2 { emitter ->
        y0_2.l(scope, null, null, {
            campaigns.clear()
            campaigns.addAll(mockedData.campaigns.campaigns.items)

            campaignsChannel.a(Unit)

            (emitter as c_2.a_2).a()
        }, 3)
    }
}

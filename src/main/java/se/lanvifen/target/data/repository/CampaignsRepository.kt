package se.lanvifen.target.data.repository

import b9.b_2
import b9.i_2

import se.lanvifen.target.data.remote.models.campaign.CampaignItem

interface CampaignsRepository {
    fun observeCampaigns(): i_2<List<CampaignItem>>
    /**
     * Refreshed campaigns reach callers through observeCampaigns, not through this call's result.
     */
    fun refreshCampaigns(): b_2
}

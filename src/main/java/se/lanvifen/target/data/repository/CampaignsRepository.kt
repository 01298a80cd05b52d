package se.lanvifen.target.data.repository

import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Flowable as i_2

import se.lanvifen.target.data.remote.models.campaign.CampaignItem

interface CampaignsRepository {
    fun observeCampaigns(): i_2<List<CampaignItem>>
    /**
     * Refreshed campaigns reach callers through observeCampaigns, not through this call's result.
     */
    fun refreshCampaigns(): b_2
}

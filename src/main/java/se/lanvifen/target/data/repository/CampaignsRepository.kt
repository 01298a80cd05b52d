/*
 * Declares the campaign source: a stream of campaign lists to observe and a separate call that
 * reloads them.
 */
package se.lanvifen.target.data.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

import se.lanvifen.target.data.remote.models.campaign.CampaignItem

interface CampaignsRepository {
    fun observeCampaigns(): Flowable<List<CampaignItem>>
    fun refreshCampaigns(): Completable
}

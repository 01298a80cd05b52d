/*
 * Gives callers the repository's campaign stream as a Flowable of lists, unchanged; refreshes are
 * requested separately through RefreshCampaignsUseCase on the same repository type.
 */
package se.lanvifen.target.domain.use_case.campaigns

import io.reactivex.rxjava3.core.Flowable
import se.lanvifen.target.data.remote.models.campaign.CampaignItem
import se.lanvifen.target.data.repository.CampaignsRepository

class ObserveCampaignsUseCase(private val campaignsRepository: CampaignsRepository) {
    operator fun invoke(): Flowable<List<CampaignItem>> {
        return campaignsRepository.observeCampaigns()
    }
}

/*
 * Asks the repository to refresh campaigns and returns its Completable unchanged, so completion
 * and errors come straight from it.
 */
package se.lanvifen.target.domain.use_case.campaigns

import io.reactivex.rxjava3.core.Completable
import se.lanvifen.target.data.repository.CampaignsRepository

class RefreshCampaignsUseCase(private val campaignsRepository: CampaignsRepository) {
    operator fun invoke(): Completable {
        return campaignsRepository.refreshCampaigns()
    }
}

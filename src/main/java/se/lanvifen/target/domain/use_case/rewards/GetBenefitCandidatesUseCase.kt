/*
 * Fetches benefit candidates from the repository and turns any error into an empty list, so a
 * failure looks like having no candidates.
 */
package se.lanvifen.target.domain.use_case.rewards

import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.remote.models.rewards.FmcCandidate
import se.lanvifen.target.data.repository.RewardRepository

class GetBenefitCandidatesUseCase(private val repository: RewardRepository) {
    operator fun invoke(): Single<List<FmcCandidate>> {
        return repository.getBenefitCandidates().onErrorReturn { emptyList() }
    }
}

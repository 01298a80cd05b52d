package se.lanvifen.target.domain.use_case.loyalty

import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcCandidate
import se.lanvifen.target.data.repository.LoyaltyRepository

/**
 * Failures never reach subscribers, so they cannot tell an error apart from having no candidates.
 */
class GetBenefitCandidatesUseCase(private val repository: LoyaltyRepository) {
    // Falls back to an empty list on any error
    operator fun invoke(): Single<List<FmcCandidate>> {
        return repository.getBenefitCandidates().onErrorReturn { emptyList() }
    }
}

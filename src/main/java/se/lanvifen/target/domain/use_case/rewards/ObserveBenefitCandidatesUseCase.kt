/*
 * Converts the repository's benefit candidate stream to an Observable with errors left as they
 * are, unlike GetBenefitCandidatesUseCase, which swaps them for an empty list.
 */
package se.lanvifen.target.domain.use_case.rewards

import io.reactivex.rxjava3.core.Observable
import se.lanvifen.target.data.remote.models.rewards.FmcCandidate
import se.lanvifen.target.data.repository.RewardRepository

class ObserveBenefitCandidatesUseCase(private val repository: RewardRepository) {
    operator fun invoke(): Observable<List<FmcCandidate>> = repository.observeBenefitCandidates().toObservable()
}

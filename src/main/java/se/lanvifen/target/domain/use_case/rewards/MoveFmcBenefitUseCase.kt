/*
 * Asks the repository to move an FMC benefit from one asset id to another, returning its
 * Completable unchanged.
 */
package se.lanvifen.target.domain.use_case.rewards

import io.reactivex.rxjava3.core.Completable
import se.lanvifen.target.data.repository.RewardRepository

class MoveFmcBenefitUseCase(private val repository: RewardRepository) {
    operator fun invoke(fromAssetId: String, toAssetId: String): Completable {
        return repository.moveFMCBenefit(fromAssetId, toAssetId)
    }
}

/*
 * Passes a move of the FMC benefit between two asset ids straight to the loyalty repository.
 */
package se.lanvifen.target.domain.use_case.loyalty

import se.lanvifen.target.data.repository.LoyaltyRepository

class MoveFmcBenefitUseCase(private val repository: LoyaltyRepository) {
    operator fun invoke(fromAssetId: String, toAssetId: String) =
        repository.moveFMCBenefit(fromAssetId, toAssetId)
}

package se.lanvifen.target.data.repository

import si.b_2
import si.d0_2
import si.i_2

interface LoyaltyRepository {
    val benefitCandidates: d0_2<List<PlanBenefitCandidate>>
    val benefitDiscounts: d0_2<List<FMCBenefitDiscount>>
    /**
     * Returns b_2, not a d0_2 like the two benefit properties.
     */
    fun moveFMCBenefit(fromAssetId: String, toAssetId: String): b_2
    fun observeBenefitCandidates(): i_2<List<PlanBenefitCandidate>>
    fun observeBenefitDiscounts(): i_2<List<FMCBenefitDiscount>>
}

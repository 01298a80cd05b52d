package se.lanvifen.target.data.repository

import b9.C_2
import b9.b_2
import b9.i_2

import se.lanvifen.target.data.remote.models.rewards.FmcCandidate
import se.lanvifen.target.data.remote.models.rewards.FmcDiscount

interface RewardRepository {
    fun getBenefitDiscounts(): C_2<List<FmcDiscount>>
    fun observeBenefitDiscounts(): i_2<List<FmcDiscount>>
    fun getBenefitCandidates(): C_2<List<FmcCandidate>>
    fun observeBenefitCandidates(): i_2<List<FmcCandidate>>
    /**
     * Argument order matters: the benefit leaves fromAssetId and goes to toAssetId.
     */
    fun moveFMCBenefit(fromAssetId: String, toAssetId: String): b_2
}

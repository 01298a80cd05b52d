package se.lanvifen.target.data.repository

import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Single as d0_2
import io.reactivex.rxjava3.core.Flowable as i_2
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcCandidate
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcDiscount

interface LoyaltyRepository {
    fun getBenefitCandidates(): d0_2<List<FmcCandidate>>
    fun getBenefitDiscounts(): d0_2<List<FmcDiscount>>
    /**
     * Returns b_2, not a d0_2 like the two benefit properties.
     */
    fun moveFMCBenefit(fromAssetId: String, toAssetId: String): b_2
    fun observeBenefitCandidates(): i_2<List<FmcCandidate>>
    fun observeBenefitDiscounts(): i_2<List<FmcDiscount>>
}

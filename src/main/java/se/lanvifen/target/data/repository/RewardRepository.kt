/*
 * Declares reward operations: one-shot fetches and observable streams of benefit discounts and
 * candidates, plus a call that moves an FMC benefit from one asset id to another.
 */
package se.lanvifen.target.data.repository


import se.lanvifen.target.data.remote.models.rewards.FmcCandidate
import se.lanvifen.target.data.remote.models.rewards.FmcDiscount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface RewardRepository {
    fun getBenefitDiscounts(): Single<List<FmcDiscount>>
    fun observeBenefitDiscounts(): Flowable<List<FmcDiscount>>
    fun getBenefitCandidates(): Single<List<FmcCandidate>>
    fun observeBenefitCandidates(): Flowable<List<FmcCandidate>>
    /**
     * Signals only success or failure and returns no data.
     */
    fun moveFMCBenefit(fromAssetId: String, toAssetId: String): Completable
}

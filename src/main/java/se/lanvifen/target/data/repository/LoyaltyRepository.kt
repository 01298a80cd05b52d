/*
 * Offers FMC candidates and discounts in two forms each: a Single for a one-time read and a
 * Flowable for a stream of lists.
 */
package se.lanvifen.target.data.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcCandidate
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcDiscount

interface LoyaltyRepository {
    fun getBenefitCandidates(): Single<List<FmcCandidate>>
    fun getBenefitDiscounts(): Single<List<FmcDiscount>>
    /**
     * Returns a Completable, not a Single like the two benefit properties.
     */
    fun moveFMCBenefit(fromAssetId: String, toAssetId: String): Completable
    fun observeBenefitCandidates(): Flowable<List<FmcCandidate>>
    fun observeBenefitDiscounts(): Flowable<List<FmcDiscount>>
}

/*
 * Gives benefit discounts only for the TELE2 brand, and other brands get an error Single.
 */
package se.lanvifen.target.domain.use_case.rewards

import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.remote.models.rewards.FmcDiscount
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.RewardRepository

class GetBenefitDiscountUseCase(
    private val repository: RewardRepository,
    private val brandRepository: BrandRepository
) {
    operator fun invoke(): Single<List<FmcDiscount>> {
        // The brand is checked when invoke runs, not when the Single is subscribed.
        if (brandRepository.brand.value != BrandRepository.Brand.TELE2) {
            return Single.error(Exception("Not supported brand"))
        }
        // For TELE2, repository errors become an empty list.
        return repository.getBenefitDiscounts().onErrorReturn { emptyList() }
    }
}

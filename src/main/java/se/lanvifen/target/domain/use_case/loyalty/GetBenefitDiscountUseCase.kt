package se.lanvifen.target.domain.use_case.loyalty

import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.LoyaltyRepository

class GetBenefitDiscountUseCase(
    private val repository: LoyaltyRepository,
    private val brandRepository: BrandRepository,
) {
    // Discounts are only offered for the Tele2 brand; errors fall back to an empty list
    operator fun invoke() = when (brandRepository.brand.value) {
        BrandRepository.Brand.TELE2 -> {
            repository.getBenefitDiscounts().onErrorReturn { emptyList() }
        }
        else -> {
            // Other brands get an error rather than the empty-list fallback. The brand is read
            // when invoke is called, not on subscribe.
            Single.error(Exception("Not supported brand"))
        }
    }
}

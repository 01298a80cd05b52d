/*
 * Streams benefit discounts from the repository, first emitting an empty list so subscribers start
 * with a value.
 */
package se.lanvifen.target.domain.use_case.loyalty

import se.lanvifen.target.data.repository.LoyaltyRepository

class ObserveBenefitDiscountsUseCase(private val repository: LoyaltyRepository) {
    operator fun invoke() = repository.observeBenefitDiscounts().startWithItem(emptyList())
}

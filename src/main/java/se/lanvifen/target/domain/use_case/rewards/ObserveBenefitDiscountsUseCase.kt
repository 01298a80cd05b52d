package se.lanvifen.target.domain.use_case.rewards

import io.reactivex.Observable
import se.lanvifen.target.data.remote.models.rewards.FmcDiscount
import se.lanvifen.target.data.repository.RewardRepository

class ObserveBenefitDiscountsUseCase(private val repository: RewardRepository) {
    /**
     * Repository stream with e() applied; errors are not replaced here.
     */
    operator fun invoke(): Observable<List<FmcDiscount>> = repository.observeBenefitDiscounts().e()
}

package se.lanvifen.target.domain.use_case.rewards

import io.reactivex.rxjava3.core.Observable
import se.lanvifen.target.data.remote.models.rewards.FmcDiscount
import se.lanvifen.target.data.repository.RewardRepository

class ObserveBenefitDiscountsUseCase(private val repository: RewardRepository) {
    /**
     * Repository stream as an Observable; errors are not replaced here.
     */
    operator fun invoke(): Observable<List<FmcDiscount>> = repository.observeBenefitDiscounts().toObservable()
}

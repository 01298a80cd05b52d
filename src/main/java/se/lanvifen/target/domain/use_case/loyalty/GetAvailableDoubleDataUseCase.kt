package se.lanvifen.target.domain.use_case.loyalty

import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcBenefitStatus
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcBenefitType
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcCandidate
import se.lanvifen.target.data.repository.LoyaltyRepository

/**
 * Get the double data benefits that are available or claimed by [msisdn]. The list is empty unless at least
 * one of them is claimed and one is available. The last result is cached and returned when [cached] is set.
 */
class GetAvailableDoubleDataUseCase(private val repository: LoyaltyRepository) {

    private var cachedList: List<FmcCandidate>? = null

    operator fun invoke(msisdn: String, cached: Boolean = false): Single<List<FmcCandidate>> {
        // The cache is used only when cached is true and a previous fetch succeeded; otherwise the
        // repository is queried again.
        cachedList?.let { cachedList ->
            if (cached) return Single.just(cachedList)
        }
        return repository.getBenefitCandidates()
            .map { candidates ->
                candidates
                    .filter { it.benefitType == FmcBenefitType.DOUBLEDATA }
                    .filter {
                        when (it.benefitStatus) {
                            FmcBenefitStatus.AVAILABLE -> true
                            // Available benefits are kept whoever owns them, but a claimed one
                            // only if it belongs to msisdn.
                            FmcBenefitStatus.CLAIMED -> it.msisdn == msisdn
                            else -> false
                        }
                    }
                    .takeIf {
                        val isAnyAvailable = it.any { benefit ->
                            benefit.benefitStatus == FmcBenefitStatus.AVAILABLE
                        }
                        // Claims by other numbers were already dropped above, so any CLAIMED entry
                        // here belongs to msisdn.
                        val isAnyClaimedForCurrentSubscription = it.any { benefit ->
                            benefit.benefitStatus == FmcBenefitStatus.CLAIMED
                        }
                        isAnyClaimedForCurrentSubscription && isAnyAvailable
                    }
                    .orEmpty()
            }.doOnSuccess {
                // An empty result is cached too. A failed fetch leaves the previous cache
                // untouched.
                cachedList = it
            }
    }
}

package se.lanvifen.target.domain.use_case.rewards

import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.remote.models.rewards.FmcBenefitStatus
import se.lanvifen.target.data.remote.models.rewards.FmcBenefitType
import se.lanvifen.target.data.remote.models.rewards.FmcCandidate
import se.lanvifen.target.data.repository.RewardRepository
import se.lanvifen.target.data.util.extensions.retryWithDelay

/**
 * Use case for observing available double data rewards.
 * It fetches a list of available and claimed double data 
 * ensuring that the list contains at least one claimed voucher in order 
 * to be eligible for a available voucher.
 * 
 * @param repository The repository that provides access to the reward data.
 */
class GetAvailableDoubleDataUseCase(
    private val repository: RewardRepository
) {

    /**
     * Caches the list of double data benefits for later use.
     */
    private var cachedList: List<FmcCandidate> = emptyList()

    /**
     * Invokes the use case to fetch double data benefits.
     * 
     * @param msisdn The msisdn of the user.
     * @param cached Whether to return the cached list instead of fetching it.
     */
    operator fun invoke(msisdn: String, cached: Boolean = false): Single<List<FmcCandidate>> {
        // The cache starts empty, fills only after a successful fetch and ignores msisdn, so it
        // holds the result for the last fetched number.
        return if (cached) {
            // If the cached list is requested, return it without fetching.
            Single.just(cachedList)
        } else {
            // Otherwise, fetch the list from the repository.
            repository.getBenefitCandidates()
                .retryWithDelay()
                .map { list ->
                    // Filters the given list to retrieve double data benefits.
                    list.filter {
                        // Order matters: anything that is not double data is dropped before its
                        // status is looked at.
                        when {
                            it.benefitType != FmcBenefitType.DOUBLEDATA -> false
                            // Claimed benefits count only for this msisdn; available ones are kept
                            // for any number.
                            it.benefitStatus == FmcBenefitStatus.CLAIMED -> it.msisdn == msisdn
                            it.benefitStatus == FmcBenefitStatus.AVAILABLE -> true
                            else -> false
                        }
                    }.let { candidates ->
                        val hasClaimedDoubleData = candidates.any { it.benefitStatus == FmcBenefitStatus.CLAIMED }
                        val hasAvailableDoubleData = candidates.any { it.benefitStatus == FmcBenefitStatus.AVAILABLE }

                        // Only return the candidates if both an available and claimed status has been found.
                        if (hasClaimedDoubleData && hasAvailableDoubleData) {
                            candidates
                        } else {
                            // Example: two available and none claimed for this msisdn gives an
                            // empty list, which also replaces the cache.
                            emptyList()
                        }
                    }
                }.doOnSuccess { cachedList = it }
        }
    }
}

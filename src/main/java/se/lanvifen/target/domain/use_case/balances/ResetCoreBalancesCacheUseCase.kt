/*
 * Clears the core balances cache by delegating entirely to the repository's resetCache.
 */
package se.lanvifen.target.domain.use_case.balances

import se.lanvifen.target.data.repository.CoreBalancesRepository

class ResetCoreBalancesCacheUseCase(private val coreBalancesRepository: CoreBalancesRepository) {
    operator fun invoke() = coreBalancesRepository.resetCache()
}

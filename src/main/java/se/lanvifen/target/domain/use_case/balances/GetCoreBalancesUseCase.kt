/*
 * Forwards core balance lookups, for a list of msisdns or a single one, straight to the
 * repository, passing skipCache through and defaulting it to false.
 */
package se.lanvifen.target.domain.use_case.balances

import se.lanvifen.target.data.repository.CoreBalancesRepository

class GetCoreBalancesUseCase(private val coreBalancesRepository: CoreBalancesRepository) {
    operator fun invoke(
        msisdns: List<String>,
        skipCache: Boolean = false
    ) =
        coreBalancesRepository.coreBalances(msisdns, skipCache)

    operator fun invoke(
        msisdn: String,
        skipCache: Boolean = false
    ) =
        coreBalancesRepository.coreBalances(msisdn, skipCache)
}

/*
 * Passes an msisdn straight to SharedRoamingRepository.getRoamingCountry and returns its result
 * without fallback or mapping.
 */
package se.lanvifen.target.domain.use_case.roaming

import se.lanvifen.target.data.repository.SharedRoamingRepository

class GetRoamingCountryUseCase(private val roamingRepository: SharedRoamingRepository) {

    operator fun invoke(msisdn: String) = roamingRepository.getRoamingCountry(msisdn)
}

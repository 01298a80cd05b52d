/*
 * Writes the roaming mock flag on the developer settings repository, either to a given value or to
 * its opposite.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

class UpdateRoamingMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {

    operator fun invoke(mocked: Boolean) {
        developerSettingsRepository.mockedRoaming = mocked
    }


    /**
     * Reads the current flag and stores its negation, so two calls in a row restore the starting
     * value.
     */
    fun toggle() {
        developerSettingsRepository.mockedRoaming = !developerSettingsRepository.mockedRoaming
    }

}

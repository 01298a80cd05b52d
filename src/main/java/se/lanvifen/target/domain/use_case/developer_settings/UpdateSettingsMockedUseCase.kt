/*
 * Writes the settings mock flag on the developer settings repository, either to a given value or
 * to its opposite.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

class UpdateSettingsMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {

    operator fun invoke(mocked: Boolean) {
        developerSettingsRepository.mockedSettings = mocked
    }


    /**
     * Reads the current flag and stores its negation, so two calls in a row restore the starting
     * value.
     */
    fun toggle() {
        developerSettingsRepository.mockedSettings = !developerSettingsRepository.mockedSettings
    }

}

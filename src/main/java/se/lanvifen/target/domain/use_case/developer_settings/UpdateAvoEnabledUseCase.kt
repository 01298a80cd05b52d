/*
 * Writes the avo flag in the developer settings repository, either to a given value through invoke
 * or by flipping its current value.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

class UpdateAvoEnabledUseCase(private val developerSettingsRepository: DeveloperSettingsRepository) {
    operator fun invoke(mocked: Boolean) {
        developerSettingsRepository.avoEnabled = mocked
    }

    /**
     * For example, false becomes true, and two toggles in a row restore the starting value.
     */
    fun toggle() {
        developerSettingsRepository.avoEnabled = developerSettingsRepository.avoEnabled.not()
    }
}

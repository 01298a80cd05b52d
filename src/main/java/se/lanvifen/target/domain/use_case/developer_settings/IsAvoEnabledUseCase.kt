/*
 * Reads the avo flag from the developer settings repository on each call and returns it as is.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

class IsAvoEnabledUseCase(private val developerSettingsRepository: DeveloperSettingsRepository) {
    operator fun invoke(): Boolean {
        return developerSettingsRepository.avoEnabled
    }
}

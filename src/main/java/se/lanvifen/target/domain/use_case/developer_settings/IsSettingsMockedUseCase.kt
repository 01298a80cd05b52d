package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Returns whether or not the settings should be mocked.
 */
class IsSettingsMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {
    /**
     * This reads the general settings flag, which is separate from the product settings flag.
     */
    operator fun invoke(): Boolean {
        return developerSettingsRepository.mockedSettings
    }
}

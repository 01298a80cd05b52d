package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Returns whether or not the product settings should be mocked.
 */
class IsProductSettingsMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository,
) {
    /**
     * Each call reads the product settings flag from the repository; this class never caches the
     * result.
     */
    operator fun invoke(): Boolean {
        return developerSettingsRepository.mockedProductSettings
    }
}

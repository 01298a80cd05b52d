package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Returns whether or not the usages should be mocked.
 */
class IsUsagesMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {
    /**
     * Each call reads the usages flag from the repository instead of holding a copy.
     */
    operator fun invoke(): Boolean {
        return developerSettingsRepository.mockedUsages
    }
}

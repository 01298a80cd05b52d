package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Returns whether or not the refill should be mocked.
 */
class IsRefillMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {
    /**
     * This class never caches the result, so each call gets the refill flag the repository holds
     * now.
     */
    operator fun invoke(): Boolean {
        return developerSettingsRepository.mockedRefill
    }
}

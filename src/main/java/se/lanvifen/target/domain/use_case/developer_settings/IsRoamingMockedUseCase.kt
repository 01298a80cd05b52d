package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Returns whether or not the roaming should be mocked.
 */
class IsRoamingMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {
    /**
     * Nothing is held here, so each call asks the repository for the roaming flag again.
     */
    operator fun invoke(): Boolean = developerSettingsRepository.mockedRoaming
}

/*
 * Returns the repository's nullable isLoggedIn value as is, so a null result passes through.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

class IsLoggedInMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {
    operator fun invoke(): Boolean? {
        return developerSettingsRepository.isLoggedIn
    }
}

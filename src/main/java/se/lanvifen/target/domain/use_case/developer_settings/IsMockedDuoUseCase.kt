/*
 * Returns the repository's mockedDuo flag, read anew on every invoke with no caching.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

class IsMockedDuoUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {
    operator fun invoke(): Boolean {
        return developerSettingsRepository.mockedDuo
    }
}

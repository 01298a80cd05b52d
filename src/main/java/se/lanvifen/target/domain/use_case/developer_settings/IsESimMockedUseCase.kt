/*
 * Returns the repository's mockedESim flag, read anew on every invoke with no caching.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

class IsESimMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {

    operator fun invoke(): Boolean {
        return developerSettingsRepository.mockedESim
    }
}

/*
 * Writes the repository's mockedDuo flag, either to the caller's value or to the negation of the
 * current one.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Update whether or not duo should be mocked.
 */
class UpdateDuoMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository,
) {
    operator fun invoke(mocked: Boolean) {
        developerSettingsRepository.mockedDuo = mocked
    }

    /**
     * Reads mockedDuo, then stores the opposite, so true becomes false.
     */
    fun toggle() {
        developerSettingsRepository.mockedDuo = !developerSettingsRepository.mockedDuo
    }
}

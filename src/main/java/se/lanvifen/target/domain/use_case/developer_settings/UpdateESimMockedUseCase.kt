/*
 * Sets the mockedESim flag held by DeveloperSettingsRepository, either by direct assignment or by
 * flipping it.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Update whether or not esim should be mocked.
 */
class UpdateESimMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {
    operator fun invoke(mocked: Boolean) {
        developerSettingsRepository.mockedESim = mocked
    }

    /**
     * Each call inverts the current value, so two calls return the flag to where it started.
     */
    fun toggle() {
        developerSettingsRepository.mockedESim = !developerSettingsRepository.mockedESim
    }
}

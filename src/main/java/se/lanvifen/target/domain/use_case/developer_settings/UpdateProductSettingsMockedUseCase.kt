/*
 * Writes mockedProductSettings, the same repository flag that IsProductSettingsMockedUseCase
 * reads, either directly or by inverting it.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Update whether or not the product settings should be mocked.
 */
class UpdateProductSettingsMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository,
) {
    operator fun invoke(mocked: Boolean) {
        developerSettingsRepository.mockedProductSettings = mocked
    }

    /**
     * Each call negates the stored value, so two calls in a row return the flag to its starting
     * state.
     */
    fun toggle() {
        developerSettingsRepository.mockedProductSettings = !developerSettingsRepository.mockedProductSettings
    }
}

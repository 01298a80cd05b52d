/*
 * Updates mockedProductLinker on DeveloperSettingsRepository, either by assigning a value the
 * caller supplies or by flipping the stored one.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Update whether or not the product linker should be mocked.
 */
class UpdateProductLinkerMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository,
) {
    operator fun invoke(mocked: Boolean) {
        developerSettingsRepository.mockedProductLinker = mocked
    }

    /**
     * Reads the stored flag and writes back its opposite, so a false flag becomes true after one
     * call.
     */
    fun toggle() {
        developerSettingsRepository.mockedProductLinker = !developerSettingsRepository.mockedProductLinker
    }
}

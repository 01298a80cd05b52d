/*
 * Assigns or inverts the repository's mockedCart flag, and both methods write the same property.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Update whether or not cart should be mocked.
 */
class UpdateCartMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {
    operator fun invoke(mocked: Boolean) {
        developerSettingsRepository.mockedCart = mocked
    }

    /**
     * Negates the stored value, so a cart flag of true is written back as false.
     */
    fun toggle() {
        developerSettingsRepository.mockedCart = !developerSettingsRepository.mockedCart
    }
}

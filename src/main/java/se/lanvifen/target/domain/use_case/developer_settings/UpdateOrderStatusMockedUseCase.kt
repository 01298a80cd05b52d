/*
 * Writes the repository's mockedOrderStatus flag, either from the caller's Boolean or by inverting
 * the value already stored.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Update whether or not the orders should be mocked.
 */
class UpdateOrderStatusMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {
    operator fun invoke(mocked: Boolean) {
        developerSettingsRepository.mockedOrderStatus = mocked
    }

    /**
     * Negates whatever mockedOrderStatus holds now, so true turns to false and false to true.
     */
    fun toggle() {
        developerSettingsRepository.mockedOrderStatus = !developerSettingsRepository.mockedOrderStatus
    }
}

/*
 * Sets mockedRefill, the flag that IsRefillMockedUseCase reads back, either to a given value or to
 * the opposite of its current one.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Update whether or not the refill should be mocked.
 */
class UpdateRefillMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {
    operator fun invoke(mocked: Boolean) {
        developerSettingsRepository.mockedRefill = mocked
    }

    /**
     * Negates the stored refill flag, so true becomes false and false becomes true.
     */
    fun toggle() {
        developerSettingsRepository.mockedRefill = !developerSettingsRepository.mockedRefill
    }
}

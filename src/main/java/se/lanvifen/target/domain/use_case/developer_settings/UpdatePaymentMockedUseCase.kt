/*
 * Sets the repository's mockedPayments flag: invoke assigns a value and toggle inverts the current
 * one.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Update whether or not payment should be mocked.
 */
class UpdatePaymentMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository,
) {
    /**
     * Overwrites the flag regardless of its prior value, so passing the value it already holds
     * changes nothing.
     */
    operator fun invoke(mocked: Boolean) {
        developerSettingsRepository.mockedPayments = mocked
    }

    fun toggle() {
        developerSettingsRepository.mockedPayments = !developerSettingsRepository.mockedPayments
    }
}

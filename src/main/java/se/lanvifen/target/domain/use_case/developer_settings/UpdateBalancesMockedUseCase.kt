/*
 * Writes the mockedBalances flag on DeveloperSettingsRepository, either to a value the caller
 * chooses or to the opposite of its stored value.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Update whether or not the balances should be mocked.
 */
class UpdateBalancesMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository,
) {
    operator fun invoke(mocked: Boolean) {
        developerSettingsRepository.mockedBalances = mocked
    }

    /**
     * Reads the stored flag first, then stores its negation, so true becomes false and false
     * becomes true.
     */
    fun toggle() {
        developerSettingsRepository.mockedBalances = !developerSettingsRepository.mockedBalances
    }
}

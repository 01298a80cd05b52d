/*
 * Sets the mockedBankId flag on the shared repository, either directly or by inverting its current
 * value.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Update whether or not the bankid should be mocked.
 */
class UpdateBankIdMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository,
) {
    operator fun invoke(mocked: Boolean) {
        developerSettingsRepository.mockedBankId = mocked
    }

    /**
     * Each call negates what the repository holds, so two calls in a row restore the original
     * value.
     */
    fun toggle() {
        developerSettingsRepository.mockedBankId = !developerSettingsRepository.mockedBankId
    }
}

/*
 * Writes the repository's mockedLoyalty flag, the one IsRewardsMockedUseCase returns, either by
 * assignment or by inversion.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Update whether or not the rewards should be mocked
 */
class UpdateRewardsMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {
    operator fun invoke(mocked: Boolean) {
        developerSettingsRepository.mockedLoyalty = mocked
    }

    /**
     * Inverts mockedLoyalty, so a true value is written back as false.
     */
    fun toggle() {
        developerSettingsRepository.mockedLoyalty = !developerSettingsRepository.mockedLoyalty
    }
}

/*
 * Changes mockedEngagement on DeveloperSettingsRepository, either by assigning the caller's value
 * or by flipping the stored value.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Update whether or not the engagement should be mocked
 */
class UpdateEngagementMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository,
) {
    operator fun invoke(mocked: Boolean) {
        developerSettingsRepository.mockedEngagement = mocked
    }

    /**
     * Reads the current engagement flag and writes its negation, so false becomes true.
     */
    fun toggle() {
        developerSettingsRepository.mockedEngagement = !developerSettingsRepository.mockedEngagement
    }
}

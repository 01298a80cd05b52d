/*
 * Updates mockedCampaigns in DeveloperSettingsRepository, with one method that assigns a value and
 * one that inverts it.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Update whether or not the campaigns should be mocked.
 */
class UpdateCampaignsMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository,
) {
    operator fun invoke(mocked: Boolean) {
        developerSettingsRepository.mockedCampaigns = mocked
    }

    /**
     * The result depends on the flag's value at the moment of the read, so a false flag ends up
     * true.
     */
    fun toggle() {
        developerSettingsRepository.mockedCampaigns = !developerSettingsRepository.mockedCampaigns
    }
}

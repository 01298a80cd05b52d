/*
 * Reports whether campaigns are mocked by reading the repository's mockedCampaigns flag on every
 * invoke.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

class IsMockedCampaignsUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {

    operator fun invoke(): Boolean {
        return developerSettingsRepository.mockedCampaigns
    }
}

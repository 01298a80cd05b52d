package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Returns whether or not rewards should be mocked
 */
class IsRewardsMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {
    /**
     * Rewards share the loyalty flag, which is the same flag UpdateRewardsMockedUseCase writes.
     */
    operator fun invoke(): Boolean {
        return developerSettingsRepository.mockedLoyalty
    }
}

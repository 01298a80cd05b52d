package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Returns whether or not the subscription should be mocked.
 */
class IsSubscriptionMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {
    /**
     * Each call reads the subscription flag from the repository, and the value is not kept here.
     */
    operator fun invoke(): Boolean {
        return developerSettingsRepository.mockedSubscription
    }
}

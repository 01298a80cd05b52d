package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Update whether or not the user should be mocked to logged in.
 */
class UpdateIsLoggedInMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {
    operator fun invoke(isLoggedIn: Boolean?) {
        developerSettingsRepository.isLoggedIn = isLoggedIn
    }

    /**
     * Null counts as not logged in, so null and false become true, and true becomes false.
     */
    fun toggle() {
        developerSettingsRepository.isLoggedIn = developerSettingsRepository.isLoggedIn != true
    }
}

/*
 * Holds the deep link mock flag in DeveloperSettingsRepository, which is set either explicitly or
 * by inversion.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

class UpdateDeepLinkMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {
    /**
     * Replaces the stored flag with the given value, whatever it held before.
     */
    operator fun invoke(mocked: Boolean) {
        developerSettingsRepository.mockedDeepLink = mocked
    }

    // Flips the deep link mock setting.
    fun toggle() {
        developerSettingsRepository.mockedDeepLink = !developerSettingsRepository.mockedDeepLink
    }
}

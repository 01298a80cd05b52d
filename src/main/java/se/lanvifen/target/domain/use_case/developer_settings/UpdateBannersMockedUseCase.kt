/*
 * Changes the repository's mockedBanners flag, either by assigning the caller's value or by
 * flipping the stored value.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Update whether or not the banners should be mocked.
 */
class UpdateBannersMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository,
) {
    /**
     * Overwrites the flag whatever it held before, so repeating the same value leaves the stored
     * state unchanged.
     */
    operator fun invoke(mocked: Boolean) {
        developerSettingsRepository.mockedBanners = mocked
    }

    fun toggle() {
        developerSettingsRepository.mockedBanners = !developerSettingsRepository.mockedBanners
    }
}

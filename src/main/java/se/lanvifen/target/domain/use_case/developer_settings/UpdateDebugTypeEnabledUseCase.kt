/*
 * Writes feature flags to the developer settings repository, either as a given value or by
 * flipping the stored one.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

class UpdateDebugTypeEnabledUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {

    operator fun invoke(featureFlag: FeatureFlag, enabled: Boolean) {
        developerSettingsRepository.setFeatureFlagEnabled(featureFlag, enabled)
    }

    fun toggle(featureFlag: FeatureFlag) {
        // Toggle reads, then writes in a second call, so a flag read as true is written back as
        // false.
        val featureFlagEnabled = developerSettingsRepository.isFeatureFlagEnabled(featureFlag)
        developerSettingsRepository.setFeatureFlagEnabled(featureFlag, !featureFlagEnabled)
    }
}

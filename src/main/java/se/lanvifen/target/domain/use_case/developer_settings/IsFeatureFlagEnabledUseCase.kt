/*
 * Answers synchronously whether one feature flag is on, asking the developer settings repository
 * on every call.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

class IsFeatureFlagEnabledUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {

    operator fun invoke(featureFlag: FeatureFlag): Boolean {
        return developerSettingsRepository.isFeatureFlagEnabled(featureFlag)
    }
}

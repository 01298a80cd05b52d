/*
 * Stores the bypass value as given, for IsMaintenanceBypassedUseCase to read.
 */
package se.lanvifen.target.domain.use_case.shared_preferences.login

import se.lanvifen.target.data.local.TargetPreferences

class UpdateMaintenanceBypassedUseCase(
    private val targetPreferences: TargetPreferences,
) {

    operator fun invoke(bypass: Boolean) = with(targetPreferences) {
        maintenanceBypassed = bypass
    }
}

/*
 * Reads the stored maintenance-bypass flag, which UpdateMaintenanceBypassedUseCase writes.
 */
package se.lanvifen.target.domain.use_case.shared_preferences.login

import se.lanvifen.target.data.local.TargetPreferences

class IsMaintenanceBypassedUseCase(
    private val targetPreferences: TargetPreferences,
) {

    operator fun invoke(): Boolean = targetPreferences.maintenanceBypassed
}

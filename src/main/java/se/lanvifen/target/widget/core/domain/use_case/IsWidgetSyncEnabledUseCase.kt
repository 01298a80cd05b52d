/*
 * Widget sync counts as enabled only while the user is logged in and the stored widget-sync flag
 * is on.
 */
package se.lanvifen.target.widget.core.domain.use_case

import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.domain.use_case.auth.IsLoggedInUseCase

class IsWidgetSyncEnabledUseCase(
    private val isLoggedIn: IsLoggedInUseCase,
    private val preferences: TargetPreferences
) {
    operator fun invoke(): Boolean {
        return isLoggedIn() && preferences.isWidgetSyncEnabled
    }
}

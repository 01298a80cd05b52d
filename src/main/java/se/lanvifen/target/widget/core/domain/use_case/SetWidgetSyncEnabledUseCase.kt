/*
 * Stores the widget-sync flag and logs whether the value actually changed or was already set; the
 * write happens either way.
 */
package se.lanvifen.target.widget.core.domain.use_case

import timber.log.Timber

import se.lanvifen.target.data.local.TargetPreferences

class SetWidgetSyncEnabledUseCase(private val preferences: TargetPreferences) {
    operator fun invoke(enabled: Boolean) {
        // Read before the write so the log can compare the previous value with the new one.
        val old = preferences.isWidgetSyncEnabled
        preferences.isWidgetSyncEnabled = enabled
        if (old != enabled) {
            if (enabled) {
                Timber.d("Widget sync changed to enabled")
            } else {
                Timber.d("Widget sync changed to disabled")
            }
        } else {
            if (enabled) {
                Timber.d("Widget sync is already set to enabled")
            } else {
                Timber.d("Widget sync is already set to disabled")
            }
        }
    }
}

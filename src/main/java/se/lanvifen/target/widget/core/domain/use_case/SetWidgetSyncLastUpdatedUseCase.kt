/*
 * Stores the widget sync's last-update time; when omitted, it is the current time in epoch
 * milliseconds.
 */
package se.lanvifen.target.widget.core.domain.use_case

import se.lanvifen.target.data.local.TargetPreferences

class SetWidgetSyncLastUpdatedUseCase(private val preferences: TargetPreferences) {
    operator fun invoke(lastUpdated: Long? = System.currentTimeMillis()) {
        preferences.widgetSyncLastUpdated = lastUpdated
    }
}

package se.lanvifen.target.widget.core.domain.use_case

import java.time.Duration

import se.lanvifen.target.data.local.TargetPreferences

class IsWidgetSyncAvailableUseCase(private val preferences: TargetPreferences) {
    operator fun invoke(): Boolean {
        val lastUpdated = preferences.widgetSyncLastUpdated
        // A null or non-positive timestamp means no sync has been recorded, so sync is allowed at
        // once.
        if (lastUpdated != null && lastUpdated > 0) {

            // A new sync is allowed once this many minutes have passed since the last update.
            val retryUpdateMinutes = 3L
            val retryTime = Duration.ofMinutes(retryUpdateMinutes).toMillis() + lastUpdated
            // The comparison is strict: a sync recorded at 1,000,000 ms becomes available only
            // after 1,180,000 ms.
            return retryTime < System.currentTimeMillis()
        }

        return true
    }
}

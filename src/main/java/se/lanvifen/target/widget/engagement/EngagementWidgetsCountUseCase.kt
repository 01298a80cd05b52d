/*
 * Counts how many engagement widgets are placed by asking AppWidgetManager for the ids bound to
 * EngagementAppWidgetReceiver, and returns 0 when none exist.
 */
package se.lanvifen.target.widget.engagement

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

class EngagementWidgetsCountUseCase(private val context: Context) {

    operator fun invoke(): Int =
        AppWidgetManager.getInstance(context)
            .getAppWidgetIds(
                ComponentName(context, EngagementAppWidgetReceiver::class.java),
            ).size
}

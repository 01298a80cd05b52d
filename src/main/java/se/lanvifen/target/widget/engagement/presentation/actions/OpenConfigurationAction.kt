/*
 * Glance action callback that opens the widget configuration screen. It maps the tapped widget's
 * GlanceId to its platform app widget id, then starts the activity class returned by
 * ConfigurationUtil with that int under the extra key "glanceId".
 */
package se.lanvifen.target.widget.engagement.presentation.actions

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.ActionCallback
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationUtil

class OpenConfigurationAction : ActionCallback {

    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters,
    ) {
        // Throws IllegalArgumentException if the id does not belong to an app widget
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(glanceId)
        val intent = Intent(context, ConfigurationUtil.getConfigurationActivity()).apply {
            // NEW_TASK is needed because the activity is started from a non-activity context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("glanceId", appWidgetId)
        }
        return context.startActivity(intent)
    }
}

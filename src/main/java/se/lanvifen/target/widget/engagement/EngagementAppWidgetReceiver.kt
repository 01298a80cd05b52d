/*
 * Glance widget receiver that ties the engagement widget's lifecycle to background sync work
 * through the injected updater. Updates that carry widget ids start a sync worker. Enabling the
 * first widget schedules periodic work, and disabling the last one cancels both periodic and
 * one-time work. Deleting widgets clears each deleted id's stored content off the main thread.
 */
package se.lanvifen.target.widget.engagement

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle

import androidx.glance.appwidget.GlanceAppWidget

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import se.lanvifen.target.widget.engagement.domain.repository.EngagementWidgetRepository

@AndroidEntryPoint
class EngagementAppWidgetReceiver : Hilt_EngagementAppWidgetReceiver() {

    @Inject
    lateinit var updater: EngagementWidgetUpdater

    /**
     * Runs repository writes on the IO dispatcher, off the broadcast's main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * A new widget instance is created on each access of this property.
     */
    override val glanceAppWidget: GlanceAppWidget get() = EngagementWidget()

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        val widgetCount = appWidgetIds.size
        // Only an update that names at least one widget starts a sync; an empty id array just
        // logs.
        if (widgetCount > 0) {
            debug("EngagementReceiver.onUpdate - Widgets: $widgetCount")
            updater.startWidgetSyncWorker(context)
        } else {
            debug("EngagementReceiver.onUpdate - Widgets: $widgetCount - No Update")
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        debug("EngagementReceiver.onEnabled")
        updater.startPeriodicWorkRequest(context)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        debug("EngagementReceiver.onDisabled")
        updater.cancelPeriodWorkRequest(context)
        updater.cancelOneTimeWorkRequest(context)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        debug("EngagementReceiver.onDeleted")
        // Uses the application context, which outlives this broadcast, for the repository and the
        // async writes.
        val context = context.applicationContext
        val widgetRepository = EngagementWidgetRepository.get(context)
        // Launched on the receiver's scope, so the writes may finish after onDeleted returns.
        scope.launch {
            // Deletes content for this WidgetId.
            appWidgetIds.forEach { appWidgetId ->
                widgetRepository.updateWidget(appWidgetId, null)
            }
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        debug("EngagementReceiver.onAppWidgetOptionsChanged")
    }

    // Intentionally a no-op.
    private fun debug(message: String) {}
}

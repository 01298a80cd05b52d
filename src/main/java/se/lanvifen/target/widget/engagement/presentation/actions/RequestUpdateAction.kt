/*
 * Glance action callback that requests a widget refresh by enqueueing a one-time
 * EngagementWidgetSyncWorker with WorkManager. The work runs only on a connected network. If the
 * worker asks for a retry, WorkManager backs off exponentially, starting at 30 seconds. The tapped
 * widget's id and the action parameters are not read.
 */
package se.lanvifen.target.widget.engagement.presentation.actions

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import se.lanvifen.target.widget.engagement.domain.service.EngagementWidgetSyncWorker

/**
 * This class represents an action to request an [EngagementWidget] update explicitly.
 */
class RequestUpdateAction : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters,
    ) {
        val requestConstraints = Constraints(
            requiredNetworkType = NetworkType.CONNECTED,
        )

        val requestBuilder = OneTimeWorkRequestBuilder<EngagementWidgetSyncWorker>()
            .setConstraints(requestConstraints)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30,
                TimeUnit.SECONDS,
            )

        // beginWith starts an unnamed chain, so each tap enqueues a separate request and repeated
        // taps are not merged.
        WorkManager.getInstance(context)
            .beginWith(requestBuilder.build())
            .enqueue()
    }
}

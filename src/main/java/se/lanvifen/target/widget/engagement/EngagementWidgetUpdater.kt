/*
 * Schedules background syncs of engagement widget data through WorkManager, both as a one-off run
 * and as a recurring one. Each run has its own unique work name, so repeated calls never stack
 * duplicates. Both requests run EngagementWidgetSyncWorker, need a connected network and retry
 * with exponential backoff. The cancel methods use the same names, so they must stay in step with
 * the companion constants.
 */
package se.lanvifen.target.widget.engagement

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import se.lanvifen.target.widget.engagement.domain.service.EngagementWidgetSyncWorker
import java.util.concurrent.TimeUnit

class EngagementWidgetUpdater {

    private fun createConstraints(): Constraints =
        Constraints(
            requiredNetworkType = NetworkType.CONNECTED,
        )

    fun startWidgetSyncWorker(context: Context) {
        // The run starts after 5 seconds, and on each retry the wait doubles from 15 seconds, e.g.
        // 15, 30, 60.
        val request = OneTimeWorkRequest.Builder(EngagementWidgetSyncWorker::class.java)
            .setConstraints(createConstraints())
            .setBackoffCriteria(backoffPolicy, BACKOFF_DELAY, timeUnit)
            .setInitialDelay(INITIAL_DELAY, timeUnit)
            .build()

        // REPLACE cancels any pending one-off sync and restarts the 5-second delay, so a burst of
        // calls collapses into one run.
        WorkManager
            .getInstance(context)
            .enqueueUniqueWork(
                ONE_TIME_WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                request,
            )
    }

    /**
     * A null context is silently ignored. Otherwise the sync repeats every 30 minutes whenever the
     * network constraint is met.
     */
    fun startPeriodicWorkRequest(context: Context?) {
        if (context != null) {
            val request = PeriodicWorkRequest.Builder(
                repeatIntervalTimeUnit = TimeUnit.MINUTES,
                repeatInterval = 30L,
                workerClass = EngagementWidgetSyncWorker::class.java,
            )
                .setConstraints(createConstraints())
                .setBackoffCriteria(backoffPolicy, BACKOFF_DELAY, timeUnit).build()

            // UPDATE keeps the existing schedule but applies this request's spec, so calling this
            // on every start does not reset the 30-minute period.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    PERIODIC_WORK_NAME,
                    ExistingPeriodicWorkPolicy.UPDATE,
                    request,
                )
        }
    }

    fun cancelPeriodWorkRequest(context: Context?) {
        if (context != null) {
            WorkManager.getInstance(context).cancelUniqueWork(PERIODIC_WORK_NAME)
        }
    }

    fun cancelOneTimeWorkRequest(context: Context?) {
        if (context != null) {
            WorkManager.getInstance(context).cancelUniqueWork(ONE_TIME_WORK_NAME)
        }
    }

    companion object {
        /**
         * Distinct names keep the one-off and periodic work apart, so cancelling one never affects
         * the other.
         */
        private const val ONE_TIME_WORK_NAME = "EngagementWidgetSyncWorker"
        private const val PERIODIC_WORK_NAME = "EngagementWidgetUpdater"
        private const val INITIAL_DELAY = 5L
        private const val BACKOFF_DELAY = 15L
        private val backoffPolicy = BackoffPolicy.EXPONENTIAL
        private val timeUnit = TimeUnit.SECONDS
    }
}

/*
 * Only ACTION_MY_PACKAGE_REPLACED is handled; any other action just logs and returns. The work
 * request runs RemoteConfigFetcherWork once, only while a network is connected, with input
 * now=true and the tag onetime-remote-config-fetcher.
 */
package se.landetor.app.remote_config

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import timber.log.Timber

/**
 * Schedules a one-time remote config fetch when the app package has been replaced.
 */
class PackageUpdatedBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Timber.tag("PackageUpdatedBR").d("onReceive")
        when (intent.action) {
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                val restrictions = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                val nowInput = workDataOf("now" to true)

                val work =
                    OneTimeWorkRequest.Builder(RemoteConfigFetcherWork::class.java)
                        .setInputData(nowInput)
                        .setConstraints(restrictions)
                        .addTag("onetime-remote-config-fetcher")
                        .build()

                // A plain enqueue rather than unique work, so each such broadcast adds a separate
                // request.
                WorkManager.getInstance(context).enqueue(work)
            }
        }
    }
}

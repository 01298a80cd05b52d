package se.lanvifen.target.presentation.updater

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.setValue
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import se.lanvifen.target.data.util.extensions.openAppInPlayStore
import timber.log.Timber

class AppUpdateState(
    private val appUpdateManager: AppUpdateManager,
    private val produceIntentLauncher: (
        (ActivityResult) -> Unit,
    ) -> ActivityResultLauncher<IntentSenderRequest>,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
) : IAppUpdateState {

    /**
     * This is the produceState key for appUpdate. Incrementing it makes the next composition
     * request the update flow again.
     */
    private var updateKey by mutableStateOf(0)

    override val appUpdate: AppUpdate
        @Composable get() {
            val key = updateKey
            // Changing the key cancels the running producer and starts a new one. Until the first
            // result arrives, the value is NotAvailable.
            return produceState<AppUpdate>(initialValue = AppUpdate.NotAvailable, key) {
                Timber.d("UpdaterState: Requesting update flow")
                // Any error from the update flow is turned into NotAvailable, so no update is
                // offered. collectLatest drops work on an older result once a newer one arrives.
                appUpdateManager.requestUpdateFlow()
                    .catch { emit(AppUpdateResult.NotAvailable) }
                    .collectLatest { result ->
                        logUpdateResult(result)
                        value = result.toAppUpdateStatus(
                            { updateInfo, updateType ->
                                Timber.d("UpdaterState: Starting update")
                                startUpdate(updateInfo, updateType)
                            },
                            { updateInfo ->
                                Timber.d("UpdaterState: Declined flexible update")
                                declineUpdate(updateInfo)
                            },
                            { downloaded ->
                                try {
                                    Timber.d("UpdaterState: Completing flexible update")
                                    downloaded.completeUpdate()
                                } catch (e: Exception) {
                                    Timber.e(e, "UpdaterState: Error completing update")
                                    // Both handlers below bump the key so a later composition
                                    // asks again after a failed install.
                                    value = InstallFailedUpdate(
                                        {
                                            // The Play Store page is the fallback when completing
                                            // the downloaded update throws.
                                            context.openAppInPlayStore()
                                            updateKey++
                                        },
                                        { updateKey++ },
                                    )
                                }
                            },
                        )
                    }
            }.value
        }

    /**
     * Only NotAvailable and Available are logged. InProgress and Downloaded are left silent.
     */
    private fun logUpdateResult(status: AppUpdateResult) {
        when (status) {
            AppUpdateResult.NotAvailable -> Timber.d("UpdaterState: not available")
            is AppUpdateResult.Available -> {
                Timber.d(
                    "UpdaterState: available\n" +
                        "versionCode: %s, priority: %s, stalenessDays: %s",
                    status.updateInfo.availableVersionCode(),
                    status.updateInfo.updatePriority(),
                    status.updateInfo.clientVersionStalenessDays(),
                )
            }
            is AppUpdateResult.InProgress -> { }
            is AppUpdateResult.Downloaded -> { }
        }
    }

    private fun startUpdate(updateInfo: AppUpdateInfo, updateType: Int) {
        // A new launcher is produced on every start, and its result is routed to
        // handleUpdateFlowResult for this updateInfo.
        appUpdateManager.startUpdateFlowForResult(
            updateInfo,
            produceIntentLauncher { updateResult ->
                handleUpdateFlowResult(
                    updateInfo = updateInfo,
                    updateResult = updateResult,
                )
            },
            AppUpdateOptions.defaultOptions(updateType),
        )
    }

    private fun handleUpdateFlowResult(
        updateInfo: AppUpdateInfo,
        updateResult: ActivityResult,
    ) {
        // Result codes not listed here fall straight through to the key bump.
        when (updateResult.resultCode) {
            Activity.RESULT_OK -> Timber.d("UpdaterState: result OK")
            Activity.RESULT_CANCELED -> {
                Timber.d("UpdaterState: result CANCELED")
                // A cancelled update dialog counts the same as declining the update.
                declineUpdate(updateInfo)
            }
            com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED ->
                Timber.d("UpdaterState: result FAILED")
        }
        // Changing the key requests the update flow again
        updateKey++
    }

    private fun declineUpdate(updateInfo: AppUpdateInfo) {
        // Updates with priority 4 or higher are not declined
        if (updateInfo.updatePriority() >= 4) {
            return
        }
        coroutineScope.launch {
        }
    }
}

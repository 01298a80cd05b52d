package se.lanvifen.target.presentation.updater

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.AppUpdateResult
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun rememberAppUpdateState(
    appUpdateManager: AppUpdateManager = AppUpdateManagerFactory
        .create(LocalContext.current),
    scope: CoroutineScope = rememberCoroutineScope(),
    context: Context = LocalContext.current,
): AppUpdateState {
    // Holds the handler for the next result, so the single launcher can be reused with a different
    // handler for each request.
    val onResultState = remember {
        mutableStateOf<(result: ActivityResult) -> Unit>({})
    }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        onResult = {
            onResultState.value(it)
        }
    )
    // Remembered without keys, so later changes to the manager, scope or context are not picked
    // up.
    return remember {
        AppUpdateState(
            appUpdateManager = appUpdateManager,
            // Registers the callback that receives the next result and hands out the shared launcher.
            produceIntentLauncher = { onResult ->
                onResultState.value = onResult
                launcher
            },
            coroutineScope = scope,
            context = context.applicationContext
        )
    }
}

/**
 * A flexible update should be prompted once the installed version has been stale for at least
 * 7 days, or for at least 1 day when the update priority is 2 or higher.
 */
internal fun shouldPromptToUpdate(updateInfo: AppUpdateInfo): Boolean {
    val canBeStartedFlexibly = updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
    // Priority below 2 waits for 7 stale days and 2 or more waits for 1. For example, priority 3
    // with 1 stale day prompts.
    val maxDaysSinceUpdate = if (updateInfo.updatePriority() < 2) 7 else 1
    // Unknown staleness counts as 0 days, so it never triggers a prompt.
    val clientVersionStalenessDays = updateInfo.clientVersionStalenessDays() ?: 0
    return canBeStartedFlexibly && clientVersionStalenessDays >= maxDaysSinceUpdate
}

/**
 * You must immediately start an update if any of the following conditions is true:
 * - An immediate update is allowed and its priority from `updateInfo.updatePriority()` is 4 or higher.
 * - The update has already been downloaded.
 * - A developer-triggered update is already in progress.
 */
internal fun shouldUpdateImmediately(updateInfo: AppUpdateInfo): Boolean {
    // && binds tighter than ||, so the priority check applies only to the IMMEDIATE-allowed case.
    return updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ||
            updateInfo.installStatus() == InstallStatus.DOWNLOADED ||
            updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) && updateInfo.updatePriority() >= 4
}

/**
 * Maps a Play result to the UI model, binding each callback to this result's updateInfo.
 */
internal fun AppUpdateResult.toAppUpdateStatus(
    onStartUpdate: (AppUpdateInfo, Int) -> Unit,
    onDeclineUpdate: (AppUpdateInfo) -> Unit,
    onCompleteUpdate: suspend (AppUpdateResult.Downloaded) -> Unit,
): AppUpdate = when (this) {
    is AppUpdateResult.Available -> {
        when {
            // Checked first, so an update meeting the immediate rules is never offered as
            // optional.
            shouldUpdateImmediately(updateInfo) -> RequiredUpdate(
                priority = updateInfo.updatePriority(),
                onStartUpdate = { onStartUpdate(updateInfo, AppUpdateType.IMMEDIATE) }
            )
            else -> OptionalUpdate(
                priority = updateInfo.updatePriority(),
                onStartUpdate = { onStartUpdate(updateInfo, AppUpdateType.FLEXIBLE) },
                onDeclineUpdate = { onDeclineUpdate(updateInfo) },
                shouldPrompt = shouldPromptToUpdate(updateInfo)
            )
        }
    }
    AppUpdateResult.NotAvailable -> AppUpdate.NotAvailable
    is AppUpdateResult.Downloaded -> DownloadedUpdate(this, onCompleteUpdate)
    is AppUpdateResult.InProgress -> InProgressUpdate(this)
}

interface IAppUpdateState {
    val appUpdate: AppUpdate
        @Composable get
}

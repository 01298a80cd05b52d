/*
 * Reads the current update state from a remembered holder and returns it to the composable. Each
 * time that state changes, it runs the one callback that matches the state's subtype and logs the
 * subtype name when logging is enabled. Callbacks default to no-ops, so callers pass only the
 * states they handle.
 */
package se.lanvifen.target.presentation.updater

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalInspectionMode
import timber.log.Timber

@Composable
fun appUpdateState(
    onDownloaded: (AppUpdate.Downloaded) -> Unit = {},
    inProgress: (AppUpdate.InProgress) -> Unit = {},
    onOptional: (AppUpdate.Optional) -> Unit = {},
    onRequired: (AppUpdate.Required) -> Unit = {},
    onNotAvailable: (AppUpdate.NotAvailable) -> Unit = {},
    onInstalledFailed: (AppUpdate.InstallFailed) -> Unit = {},
    logEnabled: Boolean = true
): AppUpdate {
    // Previews and inspection never query the update service
    if (LocalInspectionMode.current) return AppUpdate.NotAvailable

    val appUpdateState = rememberAppUpdateState()
    val appUpdate = appUpdateState.appUpdate
    // The flag is checked on each call, so turning logging off only skips the Timber call.
    val log = { text: String ->
        if (logEnabled) Timber.d("AppUpdateState.appUpdate: $text")
    }

    // Keyed on the state, so a callback runs once for each new state value rather than on every
    // recomposition.
    LaunchedEffect(appUpdate) {
        when (appUpdate) {
            is AppUpdate.Downloaded -> {
                log("Downloaded")
                onDownloaded.invoke(appUpdate)
            }

            is AppUpdate.InProgress -> {
                log("InProgress")
                inProgress.invoke(appUpdate)
            }

            is AppUpdate.Required -> {
                log("Required")
                onRequired.invoke(appUpdate)
            }

            is AppUpdate.Optional -> {
                log("Optional")
                onOptional.invoke(appUpdate)
            }

            is AppUpdate.NotAvailable -> {
                log("NotAvailable")
                onNotAvailable.invoke(appUpdate)
            }

            is AppUpdate.InstallFailed -> {
                log("InstallFailed")
                onInstalledFailed.invoke(appUpdate)
            }
        }
    }
    return appUpdate
}

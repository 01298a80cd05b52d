package se.lanvifen.target.presentation.updater

import com.google.android.play.core.ktx.AppUpdateResult

/**
 * This holds the Downloaded result so completeUpdate can hand it to the callback without needing
 * arguments.
 */
data class DownloadedUpdate(
    val result: AppUpdateResult.Downloaded,
    val onCompleteUpdate: suspend (AppUpdateResult.Downloaded) -> Unit,
) : AppUpdate.Downloaded {
    override suspend fun completeUpdate() {
        onCompleteUpdate(result)
    }
}

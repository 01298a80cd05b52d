package se.lanvifen.target.presentation.updater

import com.google.android.play.core.ktx.AppUpdateResult

internal data class InProgressUpdate(
    val result: AppUpdateResult.InProgress
) : AppUpdate.InProgress {

    override val progressPercent: Int
        get() = with(result.installState) {
            val max = totalBytesToDownload()
            // The total can be 0 before the size is known. For example, 512 of 2048 bytes gives
            // 25.
            if (max > 0) {
                (bytesDownloaded() * 100 / max).toInt()
            } else {
                0
            }
        }
}

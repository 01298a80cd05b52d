package se.lanvifen.target.domain.service

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import se.lanvifen.target.domain.use_case.auth.RefreshAndSaveTokenUseCase

class RefreshTokenWorker(
    val context: Context,
    val params: WorkerParameters,
    private val refreshAndSaveToken: RefreshAndSaveTokenUseCase
) : Worker(context, params) {
    /**
     * Any Throwable from the refresh is caught and retry is returned, so WorkManager
     * retries this run.
     */
    override fun doWork(): Result {
        debug("RefreshTokenWorker - doWork started")
        try {
            refreshAndSaveToken().ignoreElement().blockingAwait()
        } catch (e: Throwable) {
            // debug discards its arguments, so this failure leaves no trace.
            debug("RefreshTokenWorker: Update failed", e)
            return Result.retry()
        }
        return Result.success()
    }

    // Intentionally does nothing
    private fun debug(msg: String, tr: Throwable? = null) {}
}

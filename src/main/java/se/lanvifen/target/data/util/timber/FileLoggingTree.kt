/*
 * Writes sanitized, timestamped log lines to the repository on the IO dispatcher when file logging
 * is enabled and the priority reaches the configured minimum. Construction launches a log clear,
 * and every write first joins that job, so lines logged right after creation are not wiped by the
 * clear. Each log call launches its own coroutine, so writes may finish out of call order.
 */
package se.lanvifen.target.data.util.timber

import android.util.Log
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import se.lanvifen.target.data.repository.FileLoggingRepository
import se.lanvifen.target.data.util.GdprSanitizer
import timber.log.Timber

/**
 * Logs to the provided repository and depending on if it is enabled and the priority
 */
internal class FileLoggingTree(
    private val fileLoggingRepository: FileLoggingRepository,
    private val loggingPriority: Int = Log.VERBOSE,
) : Timber.Tree() {
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Read on every log call, so changing the repository flag takes effect at once without
     * recreating the tree.
     */
    private val isLoggingEnabled
        get() = fileLoggingRepository.isLoggingEnabled.value

    private val clearJob: Job

    init {
        clearJob = scope.launch {
            try {
                fileLoggingRepository.clearLog()
            } catch (e: Exception) {
                // A failed clear still completes the job, so writes waiting on it are not blocked.
                Timber.e(e, "Error clearing log")
            }
        }
    }

    private fun mapPriority(priority: Int) = when (priority) {
        Log.VERBOSE -> "[VERBOSE]"
        Log.DEBUG -> "[DEBUG]"
        Log.INFO -> "[INFO]"
        Log.WARN -> "[WARN]"
        Log.ERROR -> "[ERROR]"
        Log.ASSERT -> "[ASSERT]"
        else -> "[$priority]"
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Example: with loggingPriority WARN, a DEBUG call returns here and nothing is queued.
        if (!isLoggingEnabled || priority < loggingPriority) return

        scope.launch {
            try {
                val dateString =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
                val priorityString = mapPriority(priority)

                val message = "$dateString $priorityString: ${GdprSanitizer.sanitize(message)}\n"
                clearJob.join()
                fileLoggingRepository.appendToFile(message)
            } catch (e: IOException) {
                Log.e("FileLoggingTree", "Error writing log to file", e)
            }
        }
    }
}

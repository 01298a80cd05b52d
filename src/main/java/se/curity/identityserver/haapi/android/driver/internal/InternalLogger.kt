/*
 * Sends log records to android.util.Log, picking the Log method from the HaapiLogger.LogLevel and
 * putting the follow-up tag name in front of the message when there is one. Before each record it
 * may also print two error-level warnings, when sensitive values are unmasked and HaapiLogger's
 * level compares at or above WARN.
 */
package se.curity.identityserver.haapi.android.driver.internal

import android.util.Log

import se.curity.identityserver.haapi.android.driver.HaapiLogger
import se.curity.identityserver.haapi.android.driver.LogSink

private const val SENSITIVE_DATA_WARNING = "***** SENSITIVE VALUES ARE UNMASKED *****"

private const val SENSITIVE_DATA_RELEASE_WARNING =
    "***** HaapiLogger.isSensitiveValueMasked must be set to true in `release` mode. *****"

/**
 * [LogSink] which writes logs to [android.util.Log].
 *
 * @property isSensitiveValueMasked A Boolean indicating if the sensitive data is masked in the log.
 */
class InternalLogger(var isSensitiveValueMasked: Boolean) : LogSink {

    private fun formatFollowUpTagAndMessage(
        followUpTag: HaapiLogger.FollowUpTag?,
        message: String
    ): String {
        val tagString = followUpTag?.tagName()

        // A null tag, or a blank tagName(), leaves the message as it is; for example, tag name "X"
        // with message "hi" gives "X - hi".
        return if (tagString.isNullOrBlank()) message else "$tagString - $message"
    }

    private fun printWarningMessage() {
        // Checked on every writeLog call, so while masking is off the pair of warnings repeats
        // before each record.
        if (!isSensitiveValueMasked && HaapiLogger.logLevel >= HaapiLogger.LogLevel.WARN) {
            // The class's toString() serves as the Log tag for both warning lines.
            with(HaapiLogger::class.java.toString()) {
                Log.e(this, SENSITIVE_DATA_WARNING)
                Log.e(this, SENSITIVE_DATA_RELEASE_WARNING)
            }
        }
    }

    override fun writeLog(
        logLevel: HaapiLogger.LogLevel,
        sender: String?,
        followUpTag: HaapiLogger.FollowUpTag?,
        message: String,
        throwable: Throwable?
    ) {

        // Runs before the level dispatch, so the warnings appear even when the record falls into
        // the else branch and is dropped.
        printWarningMessage()

        // The sender becomes the Android Log tag, and a non-null throwable is added to the entry
        // by Log.
        when (logLevel) {
            HaapiLogger.LogLevel.VERBOSE -> Log.v(
                sender,
                formatFollowUpTagAndMessage(followUpTag, message),
                throwable
            )
            HaapiLogger.LogLevel.DEBUG -> Log.d(
                sender,
                formatFollowUpTagAndMessage(followUpTag, message),
                throwable
            )
            HaapiLogger.LogLevel.INFO -> Log.i(
                sender,
                formatFollowUpTagAndMessage(followUpTag, message),
                throwable
            )
            HaapiLogger.LogLevel.WARN -> Log.w(
                sender,
                formatFollowUpTagAndMessage(followUpTag, message),
                throwable
            )
            HaapiLogger.LogLevel.ERROR -> Log.e(
                sender,
                formatFollowUpTagAndMessage(followUpTag, message),
                throwable
            )
            else -> Unit
        }
    }
}

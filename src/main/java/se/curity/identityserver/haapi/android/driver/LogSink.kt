package se.curity.identityserver.haapi.android.driver

/**
 * An interface that you can implement that is meant to take care of handling the logs.
 */
fun interface LogSink {
    /**
     * Writes log based on the level.
     * @param logLevel should be one of the levels mentioned in [HaapiLogger.LogLevel]
     * @param sender The identifier of the caller
     * @param followUpTag Additional tag that will help with reading the logs on whatever sink they may be written.
     * @param message The message
     * @param throwable throwable
     */
    fun writeLog(
        logLevel: HaapiLogger.LogLevel,
        sender: String?,
        followUpTag: HaapiLogger.FollowUpTag?,
        message: String,
        throwable: Throwable?
    )
}

package se.curity.identityserver.haapi.android.driver

import se.curity.identityserver.haapi.android.driver.internal.InternalLogger
import se.curity.identityserver.haapi.android.driver.internal.masked
import se.curity.identityserver.haapi.android.driver.internal.toJSONString

/**
 * All static calls go through one private instance, which passes each accepted entry to every
 * registered sink.
 */
class HaapiLogger private constructor(): LogSink {
    /**
     * Ordered from most to least severe. Level checks compare ordinals, so reordering entries
     * changes which messages pass.
     */
    enum class LogLevel {
        ERROR,
        WARN,
        INFO,
        DEBUG,
        VERBOSE
    }

    /**
     * An interface to be implemented by the tag that you want to use in your logs.
     */
    interface FollowUpTag {
        /**
         * Will be used in the log writing functions to log a message along with the specified tag.
         * @return The String name of the tag to be used in the logs
         */
        fun tagName(): String
    }

    companion object {
        /**
         * Master switch: while false, nothing reaches any sink, whatever the level.
         */
        var enabled = false

        /**
         * Whether logged sensitive values such as token values are masked.
         */
        var isSensitiveValueMasked: Boolean = true
            /**
             * Sets whether the logged sensitive values such as token values are masked or not.
             * @param isSensitiveValueMasked Whether sensitive values should be masked or not
             */
            set(isSensitiveValueMasked) {
                // Pushes the new flag into the built-in sink first, so its masking follows this
                // property.
                shared.internalLogger.isSensitiveValueMasked = isSensitiveValueMasked
                field = isSensitiveValueMasked
            }

        /**
         * Built once with the companion, after isSensitiveValueMasked, whose value its init gives
         * the built-in sink. Its init registers the built-in sink.
         */
        private val shared = HaapiLogger()

        /**
         * Least severe level that is still written. The default ERROR lets only errors through
         * once enabled.
         */
        internal var logLevel: LogLevel = LogLevel.ERROR

        /**
         * @param logSink is a [LogSink] implementation that you can implement to handle the sdk log.
         */
        fun appendLogSink(logSink: LogSink) {
            // Sinks are held in a set, so adding an equal sink again has no effect.
            shared.logSinks.add(logSink)
        }

        /**
         * Logs with debug level.
         * @param sender The identifier of the caller
         * @param followUpTag Additional tag that will help with reading the logs on whatever sink they may be written.
         * @param message The message
         * @param t throwable
         */
        fun debug(
            sender: String?, followUpTag: FollowUpTag?,  message: String, t: Throwable? = null
        ) {
            shared.writeLog(LogLevel.DEBUG, sender, followUpTag, message, t)
        }

        /**
         * Logs with error level.
         * @param sender The identifier of the caller
         * @param followUpTag Additional tag that will help with reading the logs on whatever sink they may be written.
         * @param message The message
         * @param t throwable
         */
        fun error(
            sender: String?, followUpTag: FollowUpTag?,  message: String,  t: Throwable? = null
        ) {
            shared.writeLog(LogLevel.ERROR, sender, followUpTag, message, t)
        }

        internal fun getLogSinksCount(): Int {
            return shared.logSinks.size
        }

        /**
         * Logs with info level.
         * @param sender The identifier of the caller
         * @param followUpTag Additional tag that will help with reading the logs on whatever sink they may be written.
         * @param message The message
         * @param t throwable
         */
        fun info(
            sender: String?, followUpTag: FollowUpTag?, message: String, t: Throwable? = null
        ) {
            shared.writeLog(LogLevel.INFO, sender, followUpTag, message, t)
        }

        /**
         * Whether logging at the debug level is enabled.
         * @return A boolean with the status of the debug level logging, true means is enabled, false means disabled
         */
        fun isDebugEnabled(): Boolean {
            // True only for DEBUG or VERBOSE, and only while logging is enabled.
            return logLevel.ordinal >= LogLevel.DEBUG.ordinal && enabled
        }

        /**
         * Whether logging at the error level is enabled.
         * @return A boolean with the status of the error level logging, true means is enabled, false means disabled
         */
        fun isErrorEnabled(): Boolean {
            return logLevel.ordinal >= LogLevel.ERROR.ordinal && enabled
        }

        /**
         * Whether logging at the info level is enabled.
         * @return A boolean with the status of the info level logging, true means is enabled, false means disabled
         */
        fun isInfoEnabled(): Boolean {
            return logLevel.ordinal >= LogLevel.INFO.ordinal && enabled
        }

        /**
         * Whether logging at the verbose level is enabled.
         * @return A boolean with the status of the verbose level logging, true means is enabled, false means disabled
         */
        fun isVerboseEnabled(): Boolean {
            return logLevel.ordinal >= LogLevel.VERBOSE.ordinal && enabled
        }

        /**
         * Whether logging at the warning level is enabled.
         * @return A boolean with the status of the warning level logging, true means is enabled, false means disabled
         */
        fun isWarningEnabled(): Boolean {
            return logLevel.ordinal >= LogLevel.WARN.ordinal && enabled
        }

        /**
         * With masking off, a ByteArray goes through toJSONString because an array's toString
         * gives only type and hash. Other values use toString, which prints "null" for null.
         */
        fun maskedValue(value: Any?): String {
            return if (isSensitiveValueMasked) {
                value.masked()
            } else if (value is ByteArray) {
                value.toJSONString()
            } else {
                value.toString()
            }
        }

        internal fun removeLogSink(logSink: LogSink) {
            shared.logSinks.remove(logSink)
        }

        /**
         * Sets the logging level for the debug level and beyond.
         * @param enabled does nothing other than help standardize how logging level is set.
         */
        @LogLevelSetter
        fun setDebugEnabled(enabled: Boolean) {
            // The argument is ignored: even false sets the level to DEBUG.
            logLevel = LogLevel.DEBUG
        }

        /**
         * Sets the logging level for the error level only.
         * @param enabled does nothing other than help setting the correct logging level.
         */
        @LogLevelSetter
        fun setErrorEnabled(enabled: Boolean) {
            // The argument is ignored: the level always becomes ERROR.
            logLevel = LogLevel.ERROR
        }

        /**
         * Sets the logging level for the info level and beyond.
         * @param enabled does nothing other than help standardize how logging level is set.
         */
        @LogLevelSetter
        fun setInfoEnabled(enabled: Boolean) {
            logLevel = LogLevel.INFO
        }

        /**
         * Sets the logging level.
         * @param level expected to be set with [LogLevel]
         */
        fun setLevel(level: LogLevel) {
            logLevel = level
        }

        /**
         * Sets the logging level verbose level and beyond.
         * @param enabled does nothing other than help standardize how logging level is set.
         */
        @LogLevelSetter
        fun setVerboseEnabled(enabled: Boolean) {
            // The argument is ignored: the level always becomes VERBOSE, so every message passes.
            logLevel = LogLevel.VERBOSE
        }

        /**
         * Sets the logging level for the warning level and beyond.
         * @param enabled does nothing other than help standardize how logging level is set.
         */
        @LogLevelSetter
        fun setWarningEnabled(enabled: Boolean) {
            logLevel = LogLevel.WARN
        }

        /**
         * Logs with verbose level.
         * @param sender The identifier of the caller
         * @param followUpTag Additional tag that will help with reading the logs on whatever sink they may be written.
         * @param message The message
         * @param t throwable
         */
        fun verbose(
            sender: String?, followUpTag: FollowUpTag?,  message: String,  t: Throwable? = null
        ) {
            shared.writeLog(LogLevel.VERBOSE, sender, followUpTag, message, t)
        }

        /**
         * Logs with warning level.
         * @param sender The identifier of the caller
         * @param followUpTag Additional tag that will help with reading the logs on whatever sink they may be written.
         * @param message The message
         * @param t throwable
         */
        fun warning(
            sender: String?, followUpTag: FollowUpTag?,  message: String,  t: Throwable? = null
        ) {
            shared.writeLog(LogLevel.WARN, sender, followUpTag, message, t)
        }

        /**
         * Logs with debug level.
         * @param sender A Class you want to be used along with the message
         * @param followUpTag Additional tag that will help with reading the logs on whatever sink they may be written.
         * @param message The message
         * @param t throwable
         */
        fun debug(sender: Class<*>, followUpTag: FollowUpTag?,  message: String,  t: Throwable? = null) {
            // getCanonicalName is null for anonymous or local classes. The String? overload
            // accepts that.
            debug(sender.getCanonicalName(), followUpTag, message, t)
        }

        /**
         * Logs with error level.
         * @param sender A Class you want to be used along with the message
         * @param followUpTag Additional tag that will help with reading the logs on whatever sink they may be written.
         * @param message The message
         * @param t throwable
         */
        fun error(sender: Class<*>, followUpTag: FollowUpTag?,  message: String,  t: Throwable? = null) {
            error(sender.getCanonicalName(), followUpTag, message, t)
        }

        /**
         * Logs with info level.
         * @param sender A Class you want to be used along with the message
         * @param followUpTag Additional tag that will help with reading the logs on whatever sink they may be written.
         * @param message The message
         * @param t throwable
         */
        fun info(
            sender: Class<*>, followUpTag: FollowUpTag?, message: String,  t: Throwable? = null
        ) {
            info(sender.getCanonicalName(), followUpTag, message, t)
        }

        /**
         * Logs with verbose level.
         * @param sender A Class you want to be used along with the message
         * @param followUpTag Additional tag that will help with reading the logs on whatever sink they may be written.
         * @param message The message
         * @param t throwable
         */
        fun verbose(
            sender: Class<*>, followUpTag: FollowUpTag?,  message: String,  t: Throwable? = null
        ) {
            verbose(sender.getCanonicalName(), followUpTag, message, t)
        }

        /**
         * Logs with warning level.
         * @param sender A Class you want to be used along with the message
         * @param followUpTag Additional tag that will help with reading the logs on whatever sink they may be written.
         * @param message The message
         * @param t throwable
         */
        fun warning(
            sender: Class<*>, followUpTag: FollowUpTag?, message: String,  t: Throwable? = null
        ) {
            warning(sender.getCanonicalName(), followUpTag, message, t)
        }
    }

    private val internalLogger: InternalLogger
    private val logSinks: MutableSet<LogSink> = HashSet<LogSink>()

    init {
        // Later masking changes reach this sink through the companion setter.
        internalLogger = InternalLogger(isSensitiveValueMasked)
        // The built-in sink is registered at creation, so it counts towards getLogSinksCount.
        logSinks.add(internalLogger)
    }

    override fun writeLog(
        logLevel: LogLevel,
        sender: String?,
        followUpTag: FollowUpTag?,
        message: String,
        throwable: Throwable?
    ) {
        // Writes only while enabled and only entries at least as severe as the configured level.
        // With INFO (ordinal 2), DEBUG (3) is dropped and WARN (1) passes.
        if (logLevel.ordinal <= Companion.logLevel.ordinal && enabled) {
            for (sink in logSinks) {
                sink.writeLog(logLevel, sender, followUpTag, message, throwable)
            }
        }
    }
}

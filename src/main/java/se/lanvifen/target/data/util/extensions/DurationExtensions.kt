/*
 * Converts second counts and java.time.Duration values into milliseconds for the other helpers.
 */
package se.lanvifen.target.data.util.extensions

import timber.log.Timber
import java.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun Long.secondsToMilliseconds(): Long {
    // Plain Long multiplication, with no overflow check.
    return this * 1000L
}

/**
 * Adds whole seconds and the nanosecond part as Kotlin durations and truncates the sum to whole
 * milliseconds. Any exception is logged and returns null.
 */
fun Duration.toMilliseconds(): Long? {
    return try {
        (seconds.toDuration(DurationUnit.SECONDS) +
                nano.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
    } catch (e: Exception) {
        Timber.e(e, "Failed to convert duration to millis, $this")

        null
    }
}

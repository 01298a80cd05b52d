/*
 * Formats an epoch-seconds Int as a date-and-time string.
 */
package se.lanvifen.target.data.util.extensions

import java.util.Date

/**
 * Converting to Long before multiplying by 1000 keeps large second counts from overflowing Int.
 */
fun Int.secondsToDateString(useDisplayTimeZone: Boolean = true): String = Date(toLong() * 1000).formatAsDateAndTime(useDisplayTimeZone)

/*
 * Converts Dates to and from UTC strings. Writing always uses the full date-time pattern with
 * seconds. Reading tries the full pattern, then the minute pattern, then the date-only pattern,
 * and returns the first one that parses, or null. The three formatters are shared, so every use
 * holds the lock on FORMATTERS.
 */
package se.lanvifen.target.data.net.deserialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class StringDateAdapter {
    @ToJson
    fun fromDate(date: Date): String {
        // SimpleDateFormat is not thread-safe, so the formatters are used only under this lock.
        return synchronized(FORMATTERS) { FORMATTER.format(date) }
    }

    @FromJson
    fun toDate(date: String): Date? {
        synchronized(FORMATTERS) {
            // Order matters: parse can succeed without reading the whole string, so trying the
            // shorter patterns first would drop the time from longer inputs.
            FORMATTERS.forEach { formatter ->
                try {
                    return formatter.parse(date)
                } catch (_: ParseException) {
                }
            }
        }
        // Input that matches no pattern gives null rather than an exception.
        return null
    }

    companion object {
        private val UTC_TIMEZONE = TimeZone.getTimeZone("UTC")
        private val FORMATTER = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
            timeZone = UTC_TIMEZONE
        }
        private val FORMATTER_SIMPLE = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply {
            timeZone = UTC_TIMEZONE
        }
        private val FORMATTER_SHORT = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
            timeZone = UTC_TIMEZONE
        }
        private val FORMATTERS: List<SimpleDateFormat> =
            listOf(FORMATTER, FORMATTER_SIMPLE, FORMATTER_SHORT)
    }
}

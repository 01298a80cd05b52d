/*
 * Provides date arithmetic and display formatting: calendar-day and month differences, plural
 * "time left" strings, period boundary calendars and shifted dates. All text formatting goes
 * through getFormattedDate, and so do the month-name and day-number helpers and the Date.format
 * extension. getFormattedDate keeps a shared map of SimpleDateFormat instances and uses it only
 * under a lock. The zone depends on the method: calendarDaysBetween uses Stockholm,
 * getDateMonthsAgo and getTodayDate use GMT, and the rest use the device default.
 */
package se.lanvifen.target.presentation.util

import android.content.Context
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.absoluteValue
import se.lanvifen.target.R

object DateHelper {

    /**
     * Patterns, together with the locale, are the keys of the shared formatter cache below, so each
     * distinct string here gets one cached SimpleDateFormat per locale.
     */
    const val YYYY_MM_DD_HH_MM_SS_Z = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm"
    const val YYYY_MM_DD = "yyyy-MM-dd"
    const val D_MMM_HH_MM = "d MMM HH:mm"
    const val D_MMM_DOT_HH_MM = "d MMM • HH:mm"
    const val D = "d"
    const val D_MMM = "d MMM"
    const val D_MMMM = "d MMMM"
    const val D_MMM_YYYY = "d MMM yyyy"
    const val D_MMMM_YYYY = "d MMMM yyyy"
    const val MMM = "MMM"
    const val MMMM = "MMMM"

    /**
     * Guarded by its own monitor, keyed by "pattern|locale", and never cleared, so it grows with
     * each new pattern and locale pair.
     */
    private val simpleDateFormatMap = hashMapOf<String, SimpleDateFormat>()
    private val DISPLAY_TIMEZONE = TimeZone.getTimeZone("Europe/Stockholm")
    private val DISPLAY_ZONE_ID = ZoneId.of("Europe/Stockholm")

    /**
     * Marks parameters that take one of the pattern constants above. BINARY retention keeps it in
     * class files but hides it from reflection.
     */
    @Retention(AnnotationRetention.BINARY)
    annotation class DateFormat

    @JvmStatic
    fun calendarDaysBetween(pre: Date, post: Date): Int {
        val preDate =
            Instant.ofEpochMilli(pre.time).atZone(DISPLAY_ZONE_ID).toLocalDate()
        val postDate =
            Instant.ofEpochMilli(post.time).atZone(DISPLAY_ZONE_ID).toLocalDate()
        val days = ChronoUnit.DAYS.between(preDate, postDate)
        return days.toInt()
    }

    @JvmStatic
    fun calendarMonthTo(dateTo: Date): Int {
        return calendarMonthsBetween(Date(), dateTo)
    }

    @JvmStatic
    fun calendarMonthsBetween(dateFrom: Date, dateTo: Date): Int {
        val startCaledar = Calendar.getInstance()
        startCaledar.time = dateFrom
        val endCaledar = Calendar.getInstance()
        endCaledar.time = dateTo
        val months = endCaledar.get(Calendar.MONTH) - startCaledar.get(Calendar.MONTH)
        var yearsInBetween =
            endCaledar.get(Calendar.YEAR) - startCaledar.get(Calendar.YEAR)
        val monthsDiff = months + yearsInBetween * 12
        if (startCaledar.get(Calendar.DAY_OF_MONTH) < endCaledar.get(Calendar.DAY_OF_MONTH)) {
            return monthsDiff + 1
        }
        return monthsDiff
    }

    @JvmStatic
    fun getDayNumber(date: Date?): String {
        return getFormattedDate(date, D)
    }

    @JvmStatic
    fun getDurationAsDaysMinHours(context: Context, durationMs: Long): String {
        val duration = Duration.ofMillis(durationMs)
        val days = duration.toDays().toInt()
        if (days > 0) {
            return context.resources.getQuantityString(R.plurals.generic_days_left, days, days)
        }

        val hours = duration.toHours().toInt()
        if (hours > 0) {
            return context.resources.getQuantityString(R.plurals.generic_hours_left, hours, hours)
        }

        val minutes = duration.toMinutes().toInt()
        if (minutes > 0) {
            return context.resources.getQuantityString(R.plurals.generic_minutes_left, minutes, minutes)
        }

        return context.resources.getQuantityString(R.plurals.generic_minutes_left, 0, 0)
    }

    @JvmStatic
    fun getFormattedDate(
        date: Date?,
        @DateFormat format: String, timeZone: TimeZone? = null, locale: Locale = Locale.getDefault()
    ): String {
        // A null date formats as an empty string rather than failing.
        date ?: return ""
        synchronized(simpleDateFormatMap) {
            var cachedSimpleDateFormat = simpleDateFormatMap["$format|$locale"]

            if (cachedSimpleDateFormat == null) {
                cachedSimpleDateFormat = SimpleDateFormat(format, locale)
                simpleDateFormatMap["$format|$locale"] = cachedSimpleDateFormat
            }
            // The zone is reset on every call because the cached instance is shared by callers
            // with different zones. Setting it and formatting under the same lock keeps another
            // thread from changing the zone in between.
            synchronized(simpleDateFormatMap) {
                // A null zone means the device default at call time, not one fixed when the
                // formatter was cached.
                cachedSimpleDateFormat.timeZone = timeZone ?: TimeZone.getDefault()
                return cachedSimpleDateFormat.format(date)
            }
        }
    }

    @JvmStatic
    fun getFullMonthName(date: Date?): String {
        return getFormattedDate(date, MMMM)
    }

    @JvmStatic
    fun getMonth(date: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = date
        return cal[Calendar.MONTH]
    }

    @JvmStatic
    fun getMonthsCountBetweenDates(startDate: Date, endDate: Date): Int {
        val startDateLocalDate = Instant.ofEpochMilli(startDate.time)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        val endDateLocalDate = Instant.ofEpochMilli(endDate.time)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()

        return ChronoUnit.MONTHS.between(startDateLocalDate, endDateLocalDate).toInt()
    }

    @JvmStatic
    fun getPeriodValidationEndDate(field: Int, value: Int): Calendar {
        return Calendar.getInstance().apply {
            add(field, value)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
    }

    @JvmStatic
    fun getPeriodValidationStartDate(field: Int, value: Int): Calendar {
        return Calendar.getInstance().apply {
            add(field, value)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            add(Calendar.SECOND, -1) // one second before the start of the day
        }
    }

    @JvmStatic
    fun getShortMonthName(date: Date?): String {
        return getFormattedDate(date, MMM)
    }

    @JvmStatic
    fun getYear(date: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = date
        return cal[Calendar.YEAR]
    }

    @JvmStatic
    fun now(): Date {
        return Calendar.getInstance().apply {
            timeZone = DISPLAY_TIMEZONE
        }.time
    }

    /**
     * Uses the default zone, and a negative count moves backwards.
     */
    fun getDateAfter(days: Int): Date {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, days)
        return cal.time
    }

    fun getDateMonthsAgo(months: Int, startOfDay: Boolean = false): Date {
        val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        // The sign of months is ignored, so 3 and -3 both go three months back. Calendar clamps
        // the day, so May 31 becomes Feb 28 or 29.
        cal.add(Calendar.MONTH, months.absoluteValue * (-1))
        if (startOfDay) {
            // Midnight here is in GMT, not local time.
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
        }
        return cal.time
    }

    fun getDiffTo(date: Date): Duration {
        // Both instants become wall-clock times in the device zone before subtracting. The result
        // is negative when date has passed.
        val now = LocalDateTime.ofInstant(Instant.now(), ZoneId.systemDefault())
        val end = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(date.time),
            ZoneId.systemDefault()
        )
        return Duration.between(now, end)
    }

    fun getTodayDate(endOfDay: Boolean = false): Date {
        // Without endOfDay this is simply the current instant. With it, the time becomes 23:59:59
        // of the current GMT date.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        if (endOfDay) {
            cal.set(Calendar.HOUR_OF_DAY, 23)
            cal.set(Calendar.MINUTE, 59)
            cal.set(Calendar.SECOND, 59)
        }
        return cal.time
    }
}

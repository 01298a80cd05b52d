/*
 * Helpers that shift, clamp, compare, iterate over, format and parse java.util.Date values.
 * Formatting, parsing and the "now" comparisons use the display zone, Europe/Stockholm, through
 * DISPLAY_TIMEZONE. The day, month and year boundary and sameness helpers use
 * Calendar.getInstance(), so they follow the device default zone. Every function builds its own
 * Calendar or SimpleDateFormat per call, so no formatter state is shared between calls.
 */
package se.lanvifen.target.data.util.extensions

import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val DATE_FORMAT = "yyyy-MM-dd"

private const val DATE_DAY_FORMAT = "dd"

private const val DATE_MONTH_FORMAT = "MMM"

private const val DATE_YEAR_FORMAT = "yyyy"

private const val DATE_TIME_FORMAT = "yyyy-MM-dd • HH:mm"

private const val DATE_HOUR_MINUTE_FORMAT = "HH:mm"

/**
 * Shared by the formatters, the parser and the "now" helpers, so output and comparisons follow
 * Stockholm time whatever the device zone is.
 */
private val DISPLAY_TIMEZONE = TimeZone.getTimeZone("Europe/Stockholm")

/**
 * The Calendar is lenient by default, so days are applied first and overflow rolls over instead of
 * clamping; for example, day 31 of a month plus months = 1 lands in the month after, on day 3 or
 * day 2, rather than on the shorter month's last day.
 */
fun Date.add(days: Int = 0, months: Int = 0): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar[Calendar.DAY_OF_YEAR] = calendar[Calendar.DAY_OF_YEAR] + days
    calendar[Calendar.MONTH] = calendar[Calendar.MONTH] + months
    return calendar.time
}

/**
 * Returns this minus a "now" moved forward by the Stockholm offset at that instant (3,600,000 ms
 * in winter, 7,200,000 ms in summer). A positive result means this lies after that shifted now.
 */
fun Date.difference(): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis =
        calendar.timeInMillis + DISPLAY_TIMEZONE.getOffset(calendar.time.time) // add swedish time passing
    return this.time - calendar.time.time
}

/**
 * Set Hour, Minute, Second and millisecond to 23:59:59:000
 */
fun Date.endOfTheDay(): Date {
    // Uses the device default zone, not DISPLAY_TIMEZONE, so the day boundary is the device's
    // local day.
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.set(Calendar.HOUR_OF_DAY, 23)
    calendar.set(Calendar.MINUTE, 59)
    calendar.set(Calendar.SECOND, 59)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}

/**
 * Set Day of month, Hour, Minute, Second and millisecond to 23:59:59:000 on the last day of the month
 */
fun Date.endOfTheMonth(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // getActualMaximum takes month length and leap years into account, for example 29 for a
    // leap-year February.
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
    calendar.set(Calendar.HOUR_OF_DAY, 23)
    calendar.set(Calendar.MINUTE, 59)
    calendar.set(Calendar.SECOND, 59)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}

fun Date.formatAsDateAndTime(useDisplayTimeZone: Boolean = true): String {
    val dateAndTimeFormat = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
    // When false, the formatter keeps the device default zone.
    if (useDisplayTimeZone) {
        dateAndTimeFormat.timeZone = DISPLAY_TIMEZONE
    }
    return dateAndTimeFormat.format(this)
}

fun Date.formatAsDay(): String {
    val dayFormat = SimpleDateFormat(DATE_DAY_FORMAT, Locale.getDefault())
    dayFormat.timeZone = DISPLAY_TIMEZONE
    return dayFormat.format(this)
}

fun Date.formatAsDayMonthYear(
    includeOrdinalSuffix: Boolean = false
): String {
    return if (includeOrdinalSuffix) {
        // The day number is read in the display zone, so it matches the month and year printed by
        // dateFormat.
        val calendar = Calendar.getInstance(DISPLAY_TIMEZONE)
        calendar.time = this
        val day = calendar[Calendar.DAY_OF_MONTH]
        val dayWithOrdinal = formatDayWithOrdinal(day, Locale.getDefault())
        val dateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        dateFormat.timeZone = DISPLAY_TIMEZONE
        "$dayWithOrdinal ${dateFormat.format(this)}"
    } else {
        val dayFormat = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
        dayFormat.timeZone = DISPLAY_TIMEZONE
        dayFormat.format(this)
    }
}

fun Date.formatAsHourMinute(): String {
    val hourMinFormat = SimpleDateFormat(DATE_HOUR_MINUTE_FORMAT, Locale.getDefault())
    hourMinFormat.timeZone = DISPLAY_TIMEZONE
    return hourMinFormat.format(this)
}

fun Date.formatAsMonth(): String {
    val monthFormat = SimpleDateFormat("MMMM", Locale.getDefault())
    monthFormat.timeZone = DISPLAY_TIMEZONE
    return monthFormat.format(this)
}

fun Date.formatAsMonthYear(): String {
    val monthFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
    monthFormat.timeZone = DISPLAY_TIMEZONE
    return monthFormat.format(this)
}

fun Date.formatAsSimpleDate(): String {
    val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
    dateFormat.timeZone = DISPLAY_TIMEZONE
    return dateFormat.format(this)
}

fun Date.formatAsSimpleDayMonth(): String {
    return "${formatAsDay()} ${formatAsSimpleMonth()}"
}

fun Date.formatAsSimpleMonth(): String {
    val monthFormat = SimpleDateFormat(DATE_MONTH_FORMAT, Locale.getDefault())
    monthFormat.timeZone = DISPLAY_TIMEZONE
    // Keeps at most three characters of the locale's short month name and capitalises the first
    // one; a four-character abbreviation loses its last character, and an empty result is returned
    // unchanged.
    return monthFormat.format(this).let {
        val length = it.length.coerceAtMost(3)
        val month = it.substring(0, length)
        if (month.isNotEmpty()) {
            month[0].toString().uppercase() + month.substring(1)
        } else month
    }
}

fun Date.formatAsSimpleYear(): String {
    val monthFormat = SimpleDateFormat(DATE_YEAR_FORMAT, Locale.getDefault())
    monthFormat.timeZone = DISPLAY_TIMEZONE
    return monthFormat.format(this)
}

/**
 * Only English and Swedish get suffixes; any other language returns the bare number.
 */
private fun formatDayWithOrdinal(day: Int, locale: Locale): String {
    return when (locale.language) {
        "en" -> {
            val suffix = when {
                // Checked before the modulo rules so that 11, 12 and 13 get "th" rather than "st",
                // "nd" and "rd", while 21 still gives "21st".
                day in 11..13 -> "th"
                day % 10 == 1 -> "st"
                day % 10 == 2 -> "nd"
                day % 10 == 3 -> "rd"
                else -> "th"
            }
            "$day$suffix"
        }
        "sv" -> {
            // For example, 2 gives "2:a" and 3 gives "3:e".
            val suffix = if (day in listOf(1, 2, 21, 22, 31)) "a" else "e"
            "$day:$suffix"
        }
        else -> day.toString()
    }
}

/**
 * Parses "yyyy-MM-dd" as midnight in the display zone. Only ParseException is caught; it is logged
 * and null is returned.
 */
fun String.fromSimpleDate(): Date? {
    val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
    dateFormat.timeZone = DISPLAY_TIMEZONE

    return try {
        dateFormat.parse(this)
    } catch (e: ParseException) {
        Timber.e(e, "Failed to parse string to date: $this")

        null
    }
}

/**
 * fromDate counts as inclusive, because only "before fromDate" rejects; a null toDate makes the
 * range open-ended, and toDate itself counts only when allowEqual is true.
 */
fun Date.inRange(
    fromDate: Date?,
    toDate: Date?,
    allowEqual: Boolean = false
) = when {
    fromDate == null -> false

    this.before(fromDate) -> false

    toDate == null -> true

    this.before(toDate) -> true

    allowEqual && this == toDate -> true

    // Reached only when this equals fromDate but is not before toDate, which means fromDate is not
    // earlier than toDate.
    allowEqual && this == fromDate -> true

    else -> false
}

/**
 * Compares against the same Stockholm-shifted "now" as difference().
 */
fun Date.isAfterNow(): Boolean {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis =
        calendar.timeInMillis + DISPLAY_TIMEZONE.getOffset(calendar.time.time) // add swedish time passing
    return this.after(calendar.time)
}

fun Date.isBeforeNow(): Boolean {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis =
        calendar.timeInMillis + DISPLAY_TIMEZONE.getOffset(calendar.time.time) // add swedish time passing
    return this.before(calendar.time)
}

/**
 * The fields are read in the device default zone, so two instants on the same Stockholm day can
 * still differ here.
 */
fun Date.isSameDay(other: Date?): Boolean {
    if (other == null) return false

    val thisCal = Calendar.getInstance()
    thisCal.time = this

    val otherCal = Calendar.getInstance()
    otherCal.time = other

    return thisCal[Calendar.YEAR] == otherCal[Calendar.YEAR]
            && thisCal[Calendar.MONTH] == otherCal[Calendar.MONTH]
            && thisCal[Calendar.DAY_OF_MONTH] == otherCal[Calendar.DAY_OF_MONTH]
}

fun Date.isSameMonth(other: Date?): Boolean {
    if (other == null) return false

    val thisCal = Calendar.getInstance()
    thisCal.time = this

    val otherCal = Calendar.getInstance()
    otherCal.time = other

    return thisCal[Calendar.YEAR] == otherCal[Calendar.YEAR]
            && thisCal[Calendar.MONTH] == otherCal[Calendar.MONTH]
}

fun Date.isSameYear(other: Date?): Boolean {
    if (other == null) return false

    val thisCal = Calendar.getInstance()
    thisCal.time = this

    val otherCal = Calendar.getInstance()
    otherCal.time = other

    return thisCal[Calendar.YEAR] == otherCal[Calendar.YEAR]
}

/**
 * Calls update once per day, including both ends, and keeps startDate's time of day. If the start
 * is after the end, update is never called. For example, a start at 10:00 and an end at 09:00
 * three days later visit three days, because the fourth step at 10:00 is already after the end.
 */
fun iterateThroughDates(startDate: Date, endDate: Date, update: (Date) -> Unit) {
    var start = Calendar.getInstance()
    start.time = startDate

    val end = Calendar.getInstance()
    end.time = endDate

    while (!start.after(end)) {
        update(start.time)

        // Add one more day
        start.add(Calendar.DATE, 1)
    }
}

fun Date.max(anotherDate: Date): Date {
    // When the two dates are equal, anotherDate is returned.
    return if (this.after(anotherDate)) this
    else anotherDate
}

fun Date.min(anotherDate: Date): Date {
    return if (this.before(anotherDate)) this
    else anotherDate
}

/**
 * Set Hour, Minute, Second and millisecond to 00:00:00:000
 */
fun Date.startOfTheDay(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.time
}

/**
 * Set Day of month, Hour, Minute, Second and millisecond to 00:00:00:000 to the first day of the month
 */
fun Date.startOfTheMonth(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // For the Gregorian calendar this is 1.
    val min = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
    calendar[Calendar.DAY_OF_MONTH] = min
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.time
}

/**
 * Compares with the real current time, not the Stockholm-shifted one, so a future date becomes
 * now.
 */
fun Date.takeIfBeforeNow() = min(Calendar.getInstance().time)

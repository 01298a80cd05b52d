package se.lanvifen.target.presentation.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

private val swedishLocale = Locale("sv", "SE")

/**
 * Used for fractional amounts, always with two decimals, e.g. 99.5 -> "99,50 kr".
 */
private val currencyFormatterTwoDecimals =
    NumberFormat.getCurrencyInstance(swedishLocale).apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 2
    }

private val currencyFormatterZeroDecimals =
    NumberFormat.getCurrencyInstance(swedishLocale).apply {
        maximumFractionDigits = 0
        minimumFractionDigits = 0
    }

/**
 * Keeps at most one fraction digit and drops trailing zeros; Locale.US symbols force a dot
 * separator.
 */
private val dataDecimalFormatterTwoDecimals =
    DecimalFormat().apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        minimumFractionDigits = 0
        maximumFractionDigits = 1
    }

private val dataDecimalFormatterZeroDecimals =
    DecimalFormat().apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        minimumFractionDigits = 0
        maximumFractionDigits = 0
    }

/**
 * Converts a Double to Swedish currency format, with support for both integers and decimals.
 *
 * @receiver Double The amount to format.
 * @return String The formatted currency string.
 */
fun Double.asCurrency(): String {
    // Whole amounts drop the decimals: 100.0 -> "100 kr", 99.5 -> "99,50 kr". Non-breaking spaces
    // from the formatter become plain spaces.
    return if (this % 1 == 0.0) {
        currencyFormatterZeroDecimals.format(this).replace("\u00A0", " ")
    } else {
        currencyFormatterTwoDecimals.format(this).replace("\u00A0", " ")
    }
}

/**
 * Converts a Double value representing megabytes to gigabytes, formatted with up to one decimal place if needed.
 * The result uses a dot as the decimal separator.
 * @receiver Double The value in megabytes (MB).
 * @return String The amount of gigabytes.
 */
fun Double.asGB(): String {
    // Uses 1024 MB per GB: 1536.0 -> 1.5 -> "1.5", and 1100.0 -> 1.07 -> "1.1".
    val gigs = this / 1024
    return if (gigs % 1 == 0.0) {
        dataDecimalFormatterZeroDecimals.format(gigs)
    } else {
        dataDecimalFormatterTwoDecimals.format(gigs)
    }
}


/**
 * Converts a Double value representing megabytes MB to gigabytes, with up to one decimal place,
 * followed by [suffix]. The result uses a dot as the decimal separator.
 * @receiver Double The MB amount which will be converted to GB.
 * @return String The amount of gigabytes with the suffix appended.
 */
fun Double.asGBFormat(suffix: String = "GB"): String {
    val gigs = this / 1024
    // The trim drops the trailing space when suffix is empty.
    return if (gigs % 1 == 0.0) {
        "${dataDecimalFormatterZeroDecimals.format(gigs)} $suffix".trim()
    } else {
        "${dataDecimalFormatterTwoDecimals.format(gigs)} $suffix".trim()
    }
}

/**
 * Converts a Double value representing megabytes to a formatted string, optionally with a suffix.
 *
 * - If the value is a whole number, it's formatted without decimals; otherwise, it's formatted
 *   with up to one decimal place. Uses a dot as the decimal separator.
 *
 * @receiver Double The value in megabytes (MB).
 * @param suffix Optional suffix to append to the formatted value (default is "MB").
 * @return String The formatted string with the optional suffix appended.
 */
fun Double.asMB(suffix : String = "MB"): String {
    return if (this % 1 == 0.0) {
        "${dataDecimalFormatterZeroDecimals.format(this)} $suffix"
    } else {
        "${dataDecimalFormatterTwoDecimals.format(this)} $suffix"
    }
}

fun Double.formatDoubleWithSpaces(): String {
    // German grouping uses dots, which become spaces, so 1234567.5 -> "1 234 567,5". The comma
    // decimal separator stays.
    return NumberFormat.getInstance(Locale.GERMAN)
        .apply { isGroupingUsed = true }
        .format(this)
        .replace('.', ' ')
}

/**
 * Null becomes zero, not an empty value.
 */
fun Double?.orEmpty() = this ?: 0.0

fun Float?.orEmpty() = this ?: 0.0f

fun Int?.orEmpty() = this ?: 0

/**
 * Returns this Double if the [condition] is met, otherwise [newValue].
 */
fun Double.takeIf(condition: Boolean, newValue: Double) = if (condition) this else newValue

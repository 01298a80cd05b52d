/*
 * Collects stateless String helpers: Compose AnnotatedString builders for bold and bullet text,
 * phone number conversion between local "07", international "46" and E.164 forms, JSON conversion
 * through the shared T2Moshi instance, URL splitting, hashing and version comparison. No function
 * keeps state, so call order never matters. Some helpers build on others: formatToLocalNumber runs
 * toLocalMsisdn and then formatPhoneNumber, getRelativePath relies on getBaseUrl, and md5 and
 * sha256 share hashString.
 */
package se.lanvifen.target.data.util.extensions

import android.telephony.PhoneNumberUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import kotlin.text.toHexString
import timber.log.Timber
import java.net.MalformedURLException
import java.net.URI
import java.security.MessageDigest
import kotlin.math.max
import se.lanvifen.target.R
import se.lanvifen.target.data.net.deserialize.T2Moshi

private const val EMPTY_STRING = ""
/**
 * Phone formatters swap ordinary spaces for this so a number's digit groups are not split across
 * lines.
 */
private const val NON_BREAKING_SPACE = "\u00A0"

fun String.asBulletPoint(color: Color = Color.Red): AnnotatedString {
    return buildAnnotatedString {
        // Only the bullet and its trailing space get the colour and heavy weight; the receiver
        // text stays plain.
        withStyle(SpanStyle(color = color, fontWeight = FontWeight.W900)) {
            append("• ")
        }
        append(this@asBulletPoint)
    }
}

fun String.contains(substrings: List<String>): Boolean {
    // An empty list never matches; otherwise the result is true as soon as any entry occurs,
    // ignoring case.
    if (substrings.isEmpty()) return false
    for (substring in substrings) {
        if (contains(substring, ignoreCase = true)) {
            return true
        }
    }
    return false
}

/**
 * Replaces price units and abbreviations with texts that are read out better by accessibility services,
 * and uses a comma as decimal separator.
 */
@Composable
fun String.convertToAccessibleUnits(): String {
    // Steps run in order: "kr/mån" is replaced before the standalone "mån", so a price unit is not
    // first rewritten as plain months. The last step turns "1.5" into "1,5". Being @Composable is
    // required by stringResource.
    return this
        .replace(Regex("kr/min", RegexOption.IGNORE_CASE), stringResource(R.string.accessibility_kr_per_minute))
        .replace(Regex("kr/st", RegexOption.IGNORE_CASE), stringResource(R.string.accessibility_kr_each))
        .replace(Regex("kr/MB", RegexOption.IGNORE_CASE), stringResource(R.string.accessibility_kr_per_megabyte))
        .replace(Regex("kr/mån", RegexOption.IGNORE_CASE), stringResource(R.string.accessibility_kr_per_month))
        .replace(Regex("\\bmån\\b", RegexOption.IGNORE_CASE), stringResource(R.string.accessibility_months))
        .replace(Regex("(\\d)\\.(\\d)"), "\$1,\$2")
}

fun String?.formatPhoneNumber(defaultRegion: String = "SE"): String {
    return PhoneNumberUtil.getInstance().let { phoneNumberUtil ->
        try {
            // "0701234567" with region "SE" becomes "+46 70 123 45 67". The first dash becomes a
            // space, then every space becomes a non-breaking space.
            phoneNumberUtil.format(
                phoneNumberUtil.parse(this@formatPhoneNumber, defaultRegion),
                PhoneNumberFormat.INTERNATIONAL
            )
        } catch (e: Exception) {
            // Any parse failure, including null input, falls back to the raw text or an empty
            // string, which still gets the space replacement.
            this@formatPhoneNumber ?: EMPTY_STRING
        }
    }.replaceFirst("-", " ").replace(" ", NON_BREAKING_SPACE)
}


/**
 * Formats the number to E.164 and drops the leading '+'.
 */
fun String?.formatPhoneNumberToMsisdn(defaultRegion: String = "SE"): String {
    // "0701234567" gives "+46701234567", then "46701234567". An unparseable number gives an empty
    // string.
    return PhoneNumberUtils.formatNumberToE164(this, defaultRegion)?.drop(1).orEmpty()
}

internal fun String.formatToFirstLetterUppercase(): String {
    // "hELLO" becomes "Hello".
    return lowercase().replaceFirstChar { it.uppercase() }
}

fun String.formatToLocalNumber(
    format: Boolean = false,
    defaultRegion: String = "SE"
): String {
    // "46701234567" becomes "0701234567" before the optional international formatting.
    val number = toLocalMsisdn()
    return (if (format) number.formatPhoneNumber(defaultRegion) else number).replace(" ", NON_BREAKING_SPACE)
}

inline fun <reified T> String.fromJson(): T? {
    return try {
        val adapter = T2Moshi.moshi.run {
            adapter(T::class.java)
        }
        adapter.fromJson(this)
    } catch (e: Exception) {
        // The whole input text is logged, and null is returned for any exception.
        Timber.e(e, "Failed to parse:\n$this")
        null
    }
}

fun String?.getBaseUrl(): String? {
    // Null and empty input come back unchanged. Text that is not an absolute URL with a known
    // protocol gives null.
    return if (isNullOrEmpty()) {
        this
    } else try {
        val url = URI.create(this).toURL()
        "${url.protocol}://${url.authority}"
    } catch (e: MalformedURLException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }
}

fun String?.getRelativePath(): String? {
    this ?: return null
    val baseUrl = getBaseUrl() ?: return null
    return substringAfter(baseUrl, this)
}

internal val String.snakeCase: String
    get() = this
        .lowercase()
        .replace(" ", "_")
        .replace("-", "_")
        .replace("/", "_")
        .replace("\"", "_")

private fun String.hashString(algorithm: String): String {
    // Empty input is returned as is rather than hashed; other input gives the lowercase hex
    // digest.
    if (isEmpty()) return this
    val bytes = MessageDigest
        .getInstance(algorithm)
        .apply { update(this@hashString.toByteArray()) }
        .digest()
    return bytes.toHexString()
}

fun String.isLessThanOrEqualTo(otherVersion: String?): Boolean {
    // A null other version counts as newer or equal.
    otherVersion ?: return true
    // Split each version into list of Ints
    val thisDotVersion = this.split(".").map { it.toIntOrNull() ?: 0 }
    // Parts that are not numbers count as 0, and missing trailing parts also count as 0. So "1.2"
    // vs "1.10" compares 2 < 10 and gives true, and "1.2" vs "1.2.0" counts as equal and gives
    // true.
    val otherDotVersion = otherVersion.split(".").map { it.toIntOrNull() ?: 0 }
    // Loop through the highest amount of dot versions between the two version strings
    for (i in 0 until max(thisDotVersion.size, otherDotVersion.size)) {
        val thisNumber = thisDotVersion.getOrElse(i) { 0 }
        val comparison = otherDotVersion.getOrElse(i) { 0 }
        // If number at current index of this version is less than another, it's older version
        if (thisNumber < comparison) return true
        // If number at current index of another version is less than this, it's newer version
        if (thisNumber > comparison) return false
    }
    return true
}

fun String.md5(): String = hashString("MD5")

fun String.parseBold(color: Color = Color.Red): AnnotatedString {
    return buildAnnotatedString {
        // Parts between the markers alternate between plain and bold, starting with plain
        var isBold = false
        // The three markers are interchangeable, so any of them toggles boldness. "a **b** c"
        // gives plain "a ", bold "b", plain " c".
        split("<b>", "</b>", "**").forEach { part ->
            if (isBold) {
                withStyle(
                    SpanStyle(
                        color = color,
                        fontWeight = FontWeight.W900
                    )
                ) {
                    append(part)
                }
            } else append(part)
            isBold = !isBold
        }
    }
}

/**
 * Extracts a local mobile number starting with "07" from the digits of the input, or returns null.
 */
fun String.phoneNumberSanitizer(): String? {
    // Only digits count, and digits past the first ten or nine are dropped. "070-123 45 67" and
    // "70 123 45 67" both give "0701234567", while "+46 70 123 45 67" gives null.
    val tempString = filter { it.isDigit() }

    when {
        tempString.length >= 10 && tempString.take(10).startsWith("07") && tempString.take(10)
            .length == 10 -> return tempString.take(10)

        tempString.length >= 9 && tempString.take(9).startsWith("7") && tempString.take(9).length == 9 -> return "0" + tempString.take(
            9
        )

        else -> return null
    }
}

fun String.removeJsonTrailingComma(): String {
    // Only a comma followed by exactly one whitespace character and then "}" is removed.
    return replace(Regex("""(?:[\,])\s[}]"""), "}")
}

fun String.sha256(): String = hashString("SHA-256")

fun String.toHiddenMsisdnFormat(): String {
    return this
        .trim()
        .replace(" ", "")
        .let {
            if (it.length == 10) {
                // Each later index counts the spaces already inserted, so "0701234567" becomes
                // "070 123 45 67"; any other length is left unspaced.
                StringBuilder(it).insert(3, " ").insert(7, " ").insert(10, " ").toString()
            } else {
                it
            }
        }
}

fun String.toInternationalMsisdn(): String {
    // "0701234567" becomes "46701234567".
    return if (startsWith("07")) replaceFirst("0", "46") else this
}

inline fun <reified T> T.toJson(): String? {
    return try {
        val adapter = T2Moshi.moshi.run {
            adapter(T::class.java)
        }
        adapter.toJson(this)
    } catch (e: Exception) {
        // Any serialization exception is logged and turned into null.
        Timber.e(e, "Failed to parse object to json")
        null
    }
}

fun String.toLocalMsisdn(): String {
    // Only a leading "46" is replaced.
    return if (startsWith("46")) replaceFirst("46", "0") else this
}

fun String.toSimpleMsisdnFormat(): String {
    return this
        .trim()
        .replace(" ", "")
        .replace("-", "")
}

fun String.toTitleCase(): String {
    // Only first letters change: "hello wORLD" becomes "Hello WORLD". Repeated spaces are
    // preserved.
    return split(" ").joinToString(" ") { it.replaceFirstChar { char -> char.uppercase() } }
}

/*
 * Rewrites the leading prefix of a mobile number to the requested MsisdnFormat. A number that
 * already has that prefix, or has no known prefix, is returned unchanged.
 */
package se.lanvifen.target.data.util

import java.util.regex.Matcher
import java.util.regex.Pattern

object StringHelper {
    private const val MSISDN_NUMBER_REGEX = "^(?:07|00467|467|\\u002B467)"

    fun formatNumber(
        msisdn: String,
        format: MsisdnFormat
    ): String {
        val numberFormat = format.numberFormat

        // A number already in the target form is returned as it is. Otherwise the leading prefix
        // is swapped, so "0701234567" converted to INTERNATIONAL gives "46701234567".
        return if (msisdn.startsWith(numberFormat, ignoreCase = false)) {
            msisdn
        } else {
            // Anchored at the start, so only a leading prefix is replaced: "+46701234567" to LOCAL gives
            // "0701234567".
            val pattern: Pattern = Pattern.compile(MSISDN_NUMBER_REGEX)
            val matcher: Matcher = pattern.matcher(msisdn)
            matcher.replaceFirst(numberFormat)
        }
    }
}

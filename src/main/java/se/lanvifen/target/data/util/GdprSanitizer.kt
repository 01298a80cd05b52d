/*
 * Masks personal data in text and URLs. maskMsisdn converts a number to local form through
 * StringHelper and hides its middle digits. sanitize swaps phone numbers and e-mail addresses for
 * placeholders and then blanks URL hosts. sanitizeUrl parses a URL, runs sanitize on each path
 * segment and query value, and leaves its host as it is. toBase64 only encodes, so its output is
 * reversible.
 */
package se.lanvifen.target.data.util

import android.util.Base64

import java.util.regex.Pattern

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Masks GDPR related data such as phone numbers, e-mail addresses and URL hosts.
 */
object GdprSanitizer {

    private const val MASK_PREFIX = 2

    private const val MASK_SUFFIX = 3

    @JvmStatic
    fun maskMsisdn(msisdn: String): String {
        val localFormat = msisdn.localFormat
        val length = localFormat.length
        // A number of five characters or fewer leaves nothing to mask between prefix and suffix,
        // so it is returned as given, not in local form.
        if (length <= MASK_PREFIX + MASK_SUFFIX) {
            return msisdn
        }

        // "+46701234567" becomes "0701234567" (10 characters), so 2 kept, 5 dots and 3 kept give
        // "07•••••567".
        return localFormat.substring(0, MASK_PREFIX) +
                "•".repeat(length - (MASK_PREFIX + MASK_SUFFIX)) +
                localFormat.substring(length - MASK_SUFFIX, length)
    }

    @JvmStatic
    fun sanitize(text: String): String {
        var tempText = text
        // mapOf keeps insertion order, so phone numbers are replaced before e-mail addresses.
        REGEX.forEach { (regex, replacement) ->
            tempText = regex.matcher(tempText).replaceAll(replacement)
        }

        return urlHostRegex.matcher(tempText).replaceAll("$1******")
    }

    @JvmStatic
    fun sanitizeUrl(url: String): String {
        // A string OkHttp cannot parse as an http or https URL falls back to plain-text
        // sanitizing, which also masks the host.
        val httpUrl = url.toHttpUrlOrNull() ?: return sanitize(url)

        return httpUrl.newBuilder().apply {
            // Clears the path so that the sanitized segments can be appended back in their order;
            // the host never passes through sanitize on this path.
            encodedPath("/")

            httpUrl.pathSegments.forEach { pathSegment ->
                addEncodedPathSegment(sanitize(pathSegment))
            }

            // Removing and re-adding each name groups its values, so "a=1&b=2&a=3" is rebuilt as
            // "a=1&a=3&b=2"; a parameter with no value stays without one.
            httpUrl.queryParameterNames.forEach { name ->
                removeAllQueryParameters(name)
                httpUrl.queryParameterValues(name).forEach { value ->
                    addEncodedQueryParameter(name, value?.let { sanitize(it) })
                }
            }
        }.toString()
    }

    @JvmStatic
    fun toBase64(msisdn: String): String {
        return Base64.encodeToString(msisdn.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Matches eight digits after a +467, 467, 07 or 00467 prefix. It is not anchored, so it also
     * matches inside longer runs of digits.
     */
    private val msisdnRegex: Pattern = Pattern.compile("([+]467[0-9]{8}|467[0-9]{8}|07[0-9]{8}|00467[0-9]{8})")

    private val emailRegex: Pattern = Pattern.compile("([a-z0-9åäöA-ZÅÄÖ_\\.\\-\\+])+\\@(([a-z0-9åäöA-ZÅÄÖ\\-])+\\.)+([a-z0-9A-Z]{2,4})+")

    private val urlHostRegex: Pattern = Pattern.compile("((http|https):\\/\\/?)([^\\/:]+)")

    private val REGEX = mapOf(
        msisdnRegex to "[msisdn]",
        emailRegex to "[email]"
    )
}

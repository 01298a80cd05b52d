/*
 * Phone-number string helpers that strip a leading 46 country code and can reformat the result
 * internationally using libphonenumber.
 */
package se.lanvifen.target.data.util

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat

fun String.toLocalMsisdn(): String {
    // Example: "46701234567" becomes "701234567"; any other string is returned unchanged.
    return if (startsWith("46")) removePrefix("46") else this
}

fun String.formatToLocalNumber(format: Boolean = false, defaultRegion: String = "SE"): String {
    val localNumber = toLocalMsisdn()
    return if (format) localNumber.formatPhoneNumber(defaultRegion) else localNumber
}

fun String?.formatPhoneNumber(defaultRegion: String = "SE"): String {
    val phoneUtil = PhoneNumberUtil.getInstance()
    // parse throws NumberParseException when the text cannot be read as a number for
    // defaultRegion.
    val phoneNumber = phoneUtil.parse(this, defaultRegion)
    return phoneUtil.format(phoneNumber, PhoneNumberFormat.INTERNATIONAL)
}

/*
 * Returns a country's display name, in Swedish by default, so "SE" gives "Sverige". Also returns
 * the BCP 47 tag of a locale, which is the device default unless one is passed.
 */
package se.lanvifen.target.data.util

import java.util.Locale

object LocaleUtil {

    fun getCountryName(countryCode: String, locale: Locale = Locale("sv")): String {
        return Locale("", countryCode).getDisplayCountry(locale)
    }

    fun getLanguageTag(
        locale: Locale = Locale.getDefault()
    ): String = locale.toLanguageTag()
}

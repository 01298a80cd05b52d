/*
 * Lets any Date be formatted directly, forwarding pattern, zone and locale unchanged to
 * DateHelper.getFormattedDate.
 */
@file:JvmName("DateHelperKt")

package se.lanvifen.target.presentation.util

import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.format(
        @DateHelper.DateFormat format: String,
        timeZone: TimeZone? = null,
        locale: Locale = Locale.getDefault()
) = DateHelper.getFormattedDate(this, format, timeZone, locale)

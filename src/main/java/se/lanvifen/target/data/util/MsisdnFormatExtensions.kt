/*
 * String shortcuts that convert a number to either prefix through StringHelper.formatNumber.
 */
package se.lanvifen.target.data.util

val String.internationalFormat
    get() = StringHelper.formatNumber(this, MsisdnFormat.INTERNATIONAL)

val String.localFormat
    get() = StringHelper.formatNumber(this, MsisdnFormat.LOCAL)

/*
 * Formats a cost with at most one decimal, e.g. 12.34 with "kr" gives "12.3 kr"; null or zero
 * gives "0 kr".
 */
package se.lanvifen.target.data.util.extensions

import java.text.DecimalFormat

fun Double?.formatCost(
    suffix: String = ""
): String {
    val baseFormat = "0.# $suffix"
    val value = when {
        this == null || this == 0.0 -> "0 $suffix"
        else -> DecimalFormat(baseFormat).format(this)
    }
    return value.trim()
}

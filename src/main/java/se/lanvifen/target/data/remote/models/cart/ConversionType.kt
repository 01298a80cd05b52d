/*
 * Four conversion kinds plus UNKNOWN, which carries the Default annotation.
 */
package se.lanvifen.target.data.remote.models.cart

import se.lanvifen.target.data.di.Default

enum class ConversionType {
    PREPAID_TO_POSTPAID,
    UPGRADE,
    NEUTRAL,
    DOWNGRADE,
    @Default
    UNKNOWN
}

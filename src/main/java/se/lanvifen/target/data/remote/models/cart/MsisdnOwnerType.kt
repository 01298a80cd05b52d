/*
 * Owner kinds CURRENT and OTHER, plus UNKNOWN marked with Default.
 */
package se.lanvifen.target.data.remote.models.cart

import se.lanvifen.target.data.di.Default

enum class MsisdnOwnerType {
    CURRENT,
    OTHER,
    @Default
    UNKNOWN
}

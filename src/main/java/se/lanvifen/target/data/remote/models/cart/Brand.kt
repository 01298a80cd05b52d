/*
 * Lists the known brands, with UNKNOWN tagged by the Default annotation.
 */
package se.lanvifen.target.data.remote.models.cart

import se.lanvifen.target.data.di.Default

/**
 * Brand types
 *
 */
enum class Brand {
    LANDETOR,
    TELE2,
    TELE2_PLAY,
    TELE2_B2B_MICRO,
    TELE2_B2B_LARGE_ENTERPRISE,
    BOXER,
    @Default UNKNOWN
}

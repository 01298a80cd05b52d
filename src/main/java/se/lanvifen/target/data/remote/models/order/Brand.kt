/*
 * Known brands, with UNKNOWN the only member marked by the imported Default annotation.
 */
package se.lanvifen.target.data.remote.models.order

import se.lanvifen.target.data.di.Default

enum class Brand {
    LANDETOR,
    TELE2,
    TELE2_PLAY,
    TELE2_B2B_MICRO,
    TELE2_B2B_LARGE_ENTERPRISE,
    BOXER,

    @Default
    UNKNOWN
}

/*
 * Enumerates network categories, with UNKNOWN marked by the Default annotation.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import se.lanvifen.target.data.di.Default

enum class NetworkCategory {
    LAN,
    COAX,
    MOBILE,
    OFF_NETWORK,
    TERR,
    T2_LANDLINE,
    NONE,

    @Default
    UNKNOWN;
}

/*
 * Enumerates four customer kinds, with UNKNOWN marked by the Default annotation.
 */
package se.lanvifen.target.data.local.entities.curity

import se.lanvifen.target.data.di.Default

enum class CustomerType {

    ORGANIZATION,

    SELF_OWNED_COMPANY,

    INDIVIDUAL,

    @Default
    UNKNOWN
}

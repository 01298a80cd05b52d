/*
 * Enumerates customer kinds; UNKNOWN carries the project's @Default annotation.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import se.lanvifen.target.data.di.Default

enum class CustomerType {
    INDIVIDUAL,
    ORGANIZATION,
    SELF_OWNED_COMPANY,

    @Default
    UNKNOWN
}

/*
 * Wraps a single family type value: PRIMARY, CHILD or UNKNOWN.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import se.lanvifen.target.data.di.Default

data class Family(
    val familyType: Type
) {
    enum class Type { PRIMARY, CHILD, @Default UNKNOWN }
}

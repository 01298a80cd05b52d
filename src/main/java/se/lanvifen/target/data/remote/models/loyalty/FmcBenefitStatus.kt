/*
 * Lists the states a benefit can be in, with UNKNOWN marked @Default.
 */
package se.lanvifen.target.data.remote.models.loyalty

import se.lanvifen.target.data.di.Default

enum class FmcBenefitStatus {
    AVAILABLE,
    CLAIMED,
    PENDING_DELETION,
    @Default UNKNOWN
}

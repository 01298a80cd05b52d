package se.lanvifen.target.data.remote.models.rewards

import se.lanvifen.target.data.di.Default

enum class FmcBenefitStatus {
    AVAILABLE,
    CLAIMED,
    PENDING_DELETION,

    @Default
    UNKNOWN
}

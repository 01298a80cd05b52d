package se.lanvifen.target.data.remote.models.rewards

import se.lanvifen.target.data.di.Default

enum class FmcBenefitType {
    DOUBLESPEED,
    DOUBLEDATA,
    DATACARD,
    OTT,

    @Default
    UNKNOWN
}

/*
 * Names the kinds of benefit, with UNKNOWN marked @Default.
 */
package se.lanvifen.target.data.remote.models.loyalty

import se.lanvifen.target.data.di.Default

enum class FmcBenefitType {
    DOUBLESPEED,
    DOUBLEDATA,
    DATACARD,
    OTT,
    @Default UNKNOWN
}

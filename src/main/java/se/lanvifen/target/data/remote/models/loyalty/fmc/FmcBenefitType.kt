/*
 * Lists benefit kinds, with UNKNOWN marked by the Default annotation.
 */
package se.lanvifen.target.data.remote.models.loyalty.fmc

import se.lanvifen.target.data.di.Default

enum class FmcBenefitType {
    DOUBLESPEED,
    DOUBLEDATA,
    DATACARD,
    OTT,
    @Default
    UNKNOWN
}

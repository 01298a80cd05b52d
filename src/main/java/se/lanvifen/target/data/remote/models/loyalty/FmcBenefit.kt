/*
 * Pairs a benefit's nullable name, number and asset id with a required type and status.
 */
package se.lanvifen.target.data.remote.models.loyalty

data class FmcBenefit(
    val name: String?,
    val msisdn: String?,
    val assetId: String?,
    val benefitType: FmcBenefitType,
    val benefitStatus: FmcBenefitStatus
)

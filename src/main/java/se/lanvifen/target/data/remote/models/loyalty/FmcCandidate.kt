/*
 * Holds the same five fields as FmcBenefit, in a different order.
 */
package se.lanvifen.target.data.remote.models.loyalty

data class FmcCandidate(
    val benefitType: FmcBenefitType,
    val name: String?,
    val msisdn: String?,
    val assetId: String?,
    val benefitStatus: FmcBenefitStatus
)

/*
 * Candidate entry with the same fields as FmcBenefit, listed with benefitType first.
 */
package se.lanvifen.target.data.remote.models.loyalty.fmc

data class FmcCandidate(
    val benefitType: FmcBenefitType,
    val name: String?,
    val msisdn: String?,
    val assetId: String?,
    val benefitStatus: FmcBenefitStatus
)

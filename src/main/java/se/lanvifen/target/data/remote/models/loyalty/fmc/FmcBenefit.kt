/*
 * One benefit entry: nullable name, msisdn and assetId, with non-null type and status.
 */
package se.lanvifen.target.data.remote.models.loyalty.fmc

data class FmcBenefit(
    val name: String?,
    val msisdn: String?,
    val assetId: String?,
    val benefitType: FmcBenefitType,
    val benefitStatus: FmcBenefitStatus
)

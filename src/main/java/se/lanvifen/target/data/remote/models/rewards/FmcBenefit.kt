package se.lanvifen.target.data.remote.models.rewards

/**
 * Type and status are non-null enums. Name, msisdn and assetId may be absent.
 */
data class FmcBenefit(
    val name: String?,
    val msisdn: String?,
    val assetId: String?,
    val benefitType: FmcBenefitType,
    val benefitStatus: FmcBenefitStatus
)

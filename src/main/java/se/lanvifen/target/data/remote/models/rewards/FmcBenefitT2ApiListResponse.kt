package se.lanvifen.target.data.remote.models.rewards

/**
 * items defaults to empty, unlike FmcCandidateT2ApiListResponse, where it may be null.
 */
data class FmcBenefitT2ApiListResponse(
    val items: List<FmcBenefit> = emptyList()
)

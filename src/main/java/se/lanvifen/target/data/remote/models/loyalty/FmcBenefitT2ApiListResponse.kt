/*
 * Wraps benefits in a list that is empty when the constructor leaves it out.
 */
package se.lanvifen.target.data.remote.models.loyalty

data class FmcBenefitT2ApiListResponse(
    val items: List<FmcBenefit> = emptyList()
)

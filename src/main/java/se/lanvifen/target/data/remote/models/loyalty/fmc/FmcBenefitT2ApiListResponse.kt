/*
 * Wraps a list of benefits; items defaults to empty when the constructor omits it.
 */
package se.lanvifen.target.data.remote.models.loyalty.fmc

data class FmcBenefitT2ApiListResponse(
    val items: List<FmcBenefit> = emptyList()
)

/*
 * Holds a nullable list of FmcDiscount items parsed from a list response.
 */
package se.lanvifen.target.data.remote.models.rewards

data class FmcDiscountT2ApiListResponse(
    val items: List<FmcDiscount>?
)

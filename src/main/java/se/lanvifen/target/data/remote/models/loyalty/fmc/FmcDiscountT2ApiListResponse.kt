/*
 * Wraps a nullable list of discounts, with no default for items.
 */
package se.lanvifen.target.data.remote.models.loyalty.fmc

data class FmcDiscountT2ApiListResponse(
    val items: List<FmcDiscount>?
)

/*
 * Holds a list of FMC discounts that may be null.
 */
package se.lanvifen.target.data.remote.models.loyalty

data class FmcDiscountT2ApiListResponse(
    val items: List<FmcDiscount>?
)

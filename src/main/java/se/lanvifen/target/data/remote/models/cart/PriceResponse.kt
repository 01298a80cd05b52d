/*
 * Price entry with a type, start and end months, and a VAT-inclusive amount.
 */
package se.lanvifen.target.data.remote.models.cart

data class PriceResponse(
    val type: PriceType,
    val startMonth: Int,
    val endMonth: Int,
    val amountIncVAT: Money
)

/*
 * One price entry: its kind, a start and end month, and the amount including VAT.
 */
package se.lanvifen.target.data.remote.models.order

data class PriceResponse (
    val type: PriceType,
    val startMonth: Int,
    val endMonth: Int,
    val amountIncVAT: Money,
)

/*
 * Holds a discount's amounts with and without VAT, its invoice text, products and validity dates.
 */
package se.lanvifen.target.data.remote.models.loyalty

import java.util.Date

data class FmcDiscount(
    val start: Date?,
    val end: Date?,
    val discountAmountIncVAT: Int?,
    val discountAmountExcVAT: Int?,
    val invoiceText: String?,
    val products: List<String>?
) {
    /**
     * Needs a start strictly before now and an end that is null or strictly after now; a null
     * start is always inactive.
     */
    fun isActive(): Boolean = if (start != null) {
        val now = Date()
        val activated = start.before(now)
        val notExpired = end == null || end.after(now)
        activated && notExpired
    } else false
}

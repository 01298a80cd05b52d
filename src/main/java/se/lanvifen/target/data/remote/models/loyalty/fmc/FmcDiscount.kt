/*
 * Discount data whose isActive checks its optional period against the current time.
 */
package se.lanvifen.target.data.remote.models.loyalty.fmc

import java.util.Date

data class FmcDiscount(
    val start: Date?,
    val end: Date?,
    val discountAmountIncVAT: Int?,
    val discountAmountExcVAT: Int?,
    val invoiceText: String?,
    val products: List<String>?
) {

    fun isActive(): Boolean {
        if (start == null) return false

        val currentDate = Date()
        // Start must be strictly before now, and a null end never expires.
        return start.before(currentDate) && end?.after(currentDate) != false
    }
}

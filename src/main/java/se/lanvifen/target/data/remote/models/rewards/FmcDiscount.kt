/*
 * Holds one discount's period, amounts, invoice text and products, and reports whether it applies
 * at the current time.
 */
package se.lanvifen.target.data.remote.models.rewards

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
     * True only if start is set and strictly before now, and end is null or not before now; for
     * example, a start of yesterday with a null end gives true, and a null start gives false.
     */
    fun isActive(): Boolean {
        return start?.let { startDate ->
            val now = Date()
            val hasStarted = startDate.before(now)
            val hasEnded = end?.before(now) ?: false
            hasStarted && !hasEnded
        } ?: false
    }
}

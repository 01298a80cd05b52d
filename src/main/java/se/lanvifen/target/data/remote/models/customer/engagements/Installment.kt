/*
 * Describes a device installment plan, with a check for whether it is fully paid.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import java.util.Date
import se.lanvifen.target.data.di.Default

data class Installment(
    val total: Int,
    val monthsLeft: Int,
    val status: Status,
    val lastInvoiceDate: Date?,
    val installmentFeePrice: Price?
) {
    enum class Status { ACTIVE, MACULATED, FINISHED, @Default UNKNOWN }

    /**
     * A FINISHED plan without a last invoice date counts as unpaid.
     */
    fun paidInFull() = status == Status.FINISHED && lastInvoiceDate != null
}

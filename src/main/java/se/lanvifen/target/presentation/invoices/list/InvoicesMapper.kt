/*
 * Sorts invoices by issueDate, newest first, then splits them with isPaid and isUnpaid. Each
 * filter is applied on its own, so an invoice matching neither test appears in neither list.
 */
package se.lanvifen.target.presentation.invoices.list

import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.data.remote.models.invoices.isPaid
import se.lanvifen.target.data.remote.models.invoices.isUnpaid

class InvoicesMapper {
    fun map(invoices: List<Invoice>): InvoicesResponse {
        return invoices.sortedByDescending { it.issueDate }.let { sorted ->
            val paid = sorted.filter { it.isPaid }
            val unpaid = sorted.filter { it.isUnpaid }
            InvoicesResponse(paid, unpaid)
        }
    }
}

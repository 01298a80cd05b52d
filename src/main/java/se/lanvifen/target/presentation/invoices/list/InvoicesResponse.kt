/*
 * Holds the paid and unpaid invoice lists that InvoicesMapper returns.
 */
package se.lanvifen.target.presentation.invoices.list

import se.lanvifen.target.data.remote.models.invoices.Invoice

data class InvoicesResponse(
    val paid: List<Invoice>,
    val unPaid: List<Invoice>
)

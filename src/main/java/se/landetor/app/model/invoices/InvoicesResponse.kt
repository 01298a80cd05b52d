/*
 * Paid and unpaid invoice groups plus a plusgiro string, with checks for any rows and for a
 * collection-agency message.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InvoicesResponse(
    val paid: Invoices,
    val unPaid: Invoices,
    val plusgiro: String = "",
) {
    fun hasData(): Boolean = paid.totalRows > 0 || unPaid.totalRows > 0

    val isShowLateInvoiceMessage: Boolean
        get() = unPaid.hasInvoiceAtCollectionAgency && unPaid.userMessage != null
}

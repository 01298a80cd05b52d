/*
 * Invoice list with row count and status flags; every property has a default, so any JSON key may
 * be absent.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Invoices(
    val invoices: List<Invoice> = emptyList(),
    val totalRows: Int = 0,
    val hasLateInvoice: Boolean = false,
    val hasInvoiceAtCollectionAgency: Boolean = false,
    val userMessage: String? = null,
)

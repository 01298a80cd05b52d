/*
 * Holds two optional, mutable parts of a collective invoice, both null until set.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectiveInvoice(
    var autoPayment: CollectiveInvoiceAutoPayment? = null,
    var invoiceDelivery: CollectiveInvoiceDelivery? = null
)

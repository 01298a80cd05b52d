/*
 * Holds no fields; it is marked for Moshi adapter generation.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CollectiveInvoiceResponse()

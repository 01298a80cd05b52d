/*
 * Carries one error entry; both fields become null when their key is absent from the JSON.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayInvoiceResponseError(
    val errorCode: String? = null,
    val userMessage: String? = null,
)

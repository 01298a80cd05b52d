/*
 * Request body for enableEmailDeliveryMethod that holds just the email field.
 */
package se.lanvifen.target.data.remote.models.invoices

data class EmailDeliveryMethodRequest(
    val email: String
)

/*
 * Groups Invoice values into one object whose items list keeps their given order.
 */
package se.lanvifen.target.data.remote.models.invoices

data class Invoices(
    val items: List<Invoice>,
)

/*
 * Monetary amount stored as a Double together with a currency string.
 */
package se.lanvifen.target.data.remote.models.cart

data class Money(
    val amount: Double,
    val currency: String
)

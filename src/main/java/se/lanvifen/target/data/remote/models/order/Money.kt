/*
 * Pairs a Double amount with the currency it is in.
 */
package se.lanvifen.target.data.remote.models.order

data class Money(
    val amount: Double,
    val currency: String,
)

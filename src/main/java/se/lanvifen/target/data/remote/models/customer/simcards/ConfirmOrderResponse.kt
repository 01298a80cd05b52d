/*
 * Wraps an optional ConfirmOrder payload in data, which is null by default.
 */
package se.lanvifen.target.data.remote.models.customer.simcards

data class ConfirmOrderResponse(val data: ConfirmOrder? = null)

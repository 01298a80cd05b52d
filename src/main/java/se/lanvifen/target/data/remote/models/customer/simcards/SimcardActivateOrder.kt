/*
 * Wraps a single iccid string in a data class, so two orders are equal when their iccid values
 * match.
 */
package se.lanvifen.target.data.remote.models.customer.simcards

data class SimcardActivateOrder(val iccid: String)

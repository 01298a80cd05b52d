/*
 * Groups a status, a description, a status code, codes and identifiers; every field defaults to
 * null, so any subset can be supplied.
 */
package se.lanvifen.target.data.remote.models.customer.simcards

data class ConfirmOrder(
    val status: String? = null,
    val description: String? = null,
    val statusCode: Int? = null,
    val activationCode: String? = null,
    val iccid: String? = null,
    val confirmationCode: String? = null,
    val matchingId: String? = null
)

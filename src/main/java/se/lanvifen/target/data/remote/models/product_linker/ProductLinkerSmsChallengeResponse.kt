/*
 * Holds the codes a challenge reports; the list itself may be null.
 */
package se.lanvifen.target.data.remote.models.product_linker

data class ProductLinkerSmsChallengeResponse(
    val validCodes: List<String>?
)

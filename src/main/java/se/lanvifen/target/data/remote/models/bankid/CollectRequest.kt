/*
 * Carries only the order reference sent as the body of the collect call.
 */
package se.lanvifen.target.data.remote.models.bankid

data class CollectRequest(
    val orderRef: String
)

/*
 * Holds an order reference plus a person's number and names, each of which may be null.
 */
package se.lanvifen.target.data.remote.models.bankid

data class CompletionDataResponse(
    val orderRef: String?,
    val personalNumber: String?,
    val givenName: String?,
    val surname: String?,
)

package se.lanvifen.target.data.remote.models.bankid

/**
 * Request for `cancel`
 */
data class CancelRequest(
    val orderRef: String
)

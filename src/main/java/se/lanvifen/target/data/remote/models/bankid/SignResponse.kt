/*
 * Here orderRef and autoStartToken are non-null, and only qrStartToken may be null.
 */
package se.lanvifen.target.data.remote.models.bankid

data class SignResponse(
    val orderRef: String,
    val autoStartToken: String,
    val qrStartToken: String?,
)

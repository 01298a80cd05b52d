/*
 * Signature result in which every field is nullable, so any token may be absent.
 */
package se.lanvifen.target.data.remote.models.order

data class BankIDSignatureResponse(
    val signatureId: String?,
    val autoStartToken: String?,
    val clientToken: String?,
    val qrCode: String?
)

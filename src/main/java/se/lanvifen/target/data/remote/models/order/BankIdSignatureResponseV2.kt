/*
 * Signature response typed "BANK_ID" by default; the autostart token and orderRef are required,
 * the QR start token optional.
 */
package se.lanvifen.target.data.remote.models.order

data class BankIdSignatureResponseV2(
    override val type: String = "BANK_ID",
    val autoStartToken: String,
    val orderRef: String,
    val qrStartToken: String?,
) : SignatureResponse

/*
 * Autostart signature request, typed "BANKID_AUTOSTART" by default, carrying the IP, a return URL
 * and an ExtraDataRequest such as AppDataRequest.
 */
package se.lanvifen.target.data.remote.models.order

data class BankIdAutoStartSignatureRequest(
    override val type: String = "BANKID_AUTOSTART",
    val endUserIp: String,
    val extraData: ExtraDataRequest,
    val returnUrl: String
) : SignatureRequest

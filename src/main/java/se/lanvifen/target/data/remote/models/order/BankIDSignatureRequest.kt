/*
 * Signature request giving the end user's IP and the wanted token type.
 */
package se.lanvifen.target.data.remote.models.order

data class BankIDSignatureRequest(
    val endUserIp: String,
    val tokenType: TokenType
) {
    enum class TokenType {
        AUTO_START,
        QR_CODE
    }
}

/*
 * Holds an optional QR code, with a factory and an empty default.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator.bankid

data class BankIdStatus(val qrCode: String? = null) {

    companion object {
        fun createQrCode(qrCode: String) = BankIdStatus(qrCode)
        val Empty = BankIdStatus()
    }
}

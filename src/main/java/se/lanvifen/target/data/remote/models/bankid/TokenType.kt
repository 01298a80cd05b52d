/*
 * Holds a closed set of two token kinds, so an exhaustive when over it needs two branches.
 */
package se.lanvifen.target.data.remote.models.bankid

enum class TokenType {
    AUTO_START,
    QR_CODE,
}

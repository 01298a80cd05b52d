/*
 * Lists five authenticator kinds as plain enum constants without behavior.
 */
package se.lanvifen.target.data.util.extensions

enum class AuthenticatorType {
    BANK_ID,
    SKIP_BANK_ID,
    EMAIL,
    FIRMATECKNARE,
    FIRMATECKNARE_SKIP_BANK_ID
}

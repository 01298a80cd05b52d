/*
 * Names selector step literals, each paired with the exact string it stands for.
 */
package se.lanvifen.target.data.util.extensions

/**
 * To look up a constant from a string, compare against value rather than name, since EMAIL_OTP
 * maps to Email_OTP.
 */
enum class SelectorStepLiteral(val value: String) {
    EMAIL_AUTHENTICATOR("EmailAuthenticator"),
    EMAIL_AUTHENTICATOR_OLD("EmailAuthenticator_Old"),
    EMAIL_AUTHENTICATOR_SKIP_MFA("EmailAuthenticator_skipMFA"),
    EMAIL_AUTHENTICATOR_WITH_MFA("EmailAuthenticator_withMFA"),
    FIRMATECKNARE_SKIP_BANK_ID("Firmatecknare_skipBankID"),
    FIRMATECKNARE("Firmatecknare"),
    FORGOT_PASSWORD("ForgotPassword"),
    SKIP_BANK_ID("skipBankID"),
    EMAIL_OTP("Email_OTP"),
    SMS_OTP("SMS_OTP"),
    BANK_ID("BankID")
}

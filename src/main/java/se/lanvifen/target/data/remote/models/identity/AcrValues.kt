package se.lanvifen.target.data.remote.models.identity

/**
 * The authentication methods the sign-in server names in a token's acr claim; Session reads the
 * claim against these to tell how the user signed in.
 */
enum class AcrValues(val value: String) {
    BankID("urn:se:braveto:authentication:bankid:bankid"),
    SkipBankId("urn:se:braveto:authentication:bankid:skip-bankid"),
    FirmatecknareAuthenticator("urn:se:braveto:authentication:bankid:firmatecknare"),
    FirmatecknareAuthenticatorSkipBankId("urn:se:braveto:authentication:bankid:firmatecknare-skip-bankid"),
    Tele2ImpersonationAuthenticator("urn:se:braveto:authentication:impersonation:operator"),
    LandetorImpersonationAuthenticator("urn:se:braveto:authentication:impersonation:landetor"),
    EmailAuthenticator("urn:se:braveto:authentication:email:email"),
    EmailAuthenticatorSkipMFA("urn:se:braveto:authentication:email:email-skip-mfa"),
    EmailAuthenticatorWithMFA("urn:se:braveto:authentication:email:email-with-mfa"),
    AppleReviewAuthenticator("urn:se:braveto:authentication:email:apple-review"),
}

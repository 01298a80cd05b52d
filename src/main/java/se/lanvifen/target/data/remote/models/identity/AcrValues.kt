package se.lanvifen.target.data.remote.models.identity

/**
 * The authentication methods the sign-in server names in a token's acr claim; Session reads the
 * claim against these to tell how the user signed in.
 */
enum class AcrValues(val value: String) {
    BankID("urn:se:curity:authentication:bankid:bankid"),
    SkipBankId("urn:se:curity:authentication:bankid:skip-bankid"),
    FirmatecknareAuthenticator("urn:se:curity:authentication:bankid:firmatecknare"),
    FirmatecknareAuthenticatorSkipBankId("urn:se:curity:authentication:bankid:firmatecknare-skip-bankid"),
    Tele2ImpersonationAuthenticator("urn:se:curity:authentication:impersonation:operator"),
    LandetorImpersonationAuthenticator("urn:se:curity:authentication:impersonation:landetor"),
    EmailAuthenticator("urn:se:curity:authentication:email:email"),
    EmailAuthenticatorSkipMFA("urn:se:curity:authentication:email:email-skip-mfa"),
    EmailAuthenticatorWithMFA("urn:se:curity:authentication:email:email-with-mfa"),
    AppleReviewAuthenticator("urn:se:curity:authentication:email:apple-review"),
}

package se.lanvifen.target.data.remote.models.identity

/**
 * The sign-in methods the server offers, read from the acr values its OpenID configuration lists.
 */
fun OpenIdConfiguration.isBankIDSupported(): Boolean = AcrValues.BankID.value in acrValuesSupported

fun OpenIdConfiguration.isSkipBankIdSupported(): Boolean = AcrValues.SkipBankId.value in acrValuesSupported

fun OpenIdConfiguration.isEmailSupported(): Boolean = acrValuesSupported.any {
    it == AcrValues.EmailAuthenticator.value ||
        it == AcrValues.EmailAuthenticatorSkipMFA.value ||
        it == AcrValues.EmailAuthenticatorWithMFA.value
}

/**
 * How many sign-in methods the server lists.
 */
fun OpenIdConfiguration.acrValuesSupportedSize(): Int = acrValuesSupported.size

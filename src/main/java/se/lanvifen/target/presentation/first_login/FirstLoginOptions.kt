/*
 * Takes a snapshot of an OpenID configuration, computing each login-method flag and the supported
 * acr value count once, at construction. The actions mapper branches on size first and reads the
 * flags only when size is exactly 1.
 */
package se.lanvifen.target.presentation.first_login

import se.lanvifen.target.data.remote.models.identity.OpenIdConfiguration
import se.lanvifen.target.data.remote.models.identity.acrValuesSupportedSize
import se.lanvifen.target.data.remote.models.identity.isBankIDSupported
import se.lanvifen.target.data.remote.models.identity.isEmailSupported
import se.lanvifen.target.data.remote.models.identity.isSkipBankIdSupported

class FirstLoginOptions(configuration: OpenIdConfiguration) {
    val email: Boolean = configuration.isEmailSupported()
    val bankID: Boolean = configuration.isBankIDSupported()
    val skipBankId: Boolean = configuration.isSkipBankIdSupported()
    val size: Int = configuration.acrValuesSupportedSize()
}

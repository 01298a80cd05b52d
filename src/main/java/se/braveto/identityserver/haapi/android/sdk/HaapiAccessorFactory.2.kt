package se.braveto.identityserver.haapi.android.sdk

import se.braveto.identityserver.haapi.android.driver.ClientAuthenticationMethodConfiguration
import se.braveto.identityserver.haapi.android.driver.internal.AuthenticationMethod
import se.braveto.identityserver.haapi.android.driver.internal.toAuthenticationMethod

/**
 * Passes this configuration's client id, token endpoint and clock, so client authentication
 * targets the same endpoint and time source.
 */
internal fun HaapiConfiguration.toAuthenticationMethod(clientAuthenticationMethodConfiguration: ClientAuthenticationMethodConfiguration): AuthenticationMethod? =
    clientAuthenticationMethodConfiguration.toAuthenticationMethod(
        clientId,
        tokenEndpointUri,
        currentTimeMillisProvider
    )

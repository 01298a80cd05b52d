package se.braveto.identityserver.haapi.android.sdk

import se.braveto.identityserver.haapi.android.driver.ClientAuthenticationMethodConfiguration
import se.braveto.identityserver.haapi.android.driver.internal.AuthenticationMethod
import se.braveto.identityserver.haapi.android.driver.internal.toAuthenticationMethod

/**
 * Passes this configuration's client id, token endpoint and clock into the chosen client
 * authentication method.
 */
internal fun OAuthTokenConfigurable.toAuthenticationMethod(
  clientAuthenticationMethodConfiguration: ClientAuthenticationMethodConfiguration
): AuthenticationMethod? {
  return clientAuthenticationMethodConfiguration.toAuthenticationMethod(
    this.clientId,
    this.tokenEndpointUri,
    this.currentTimeMillisProvider
  )
}

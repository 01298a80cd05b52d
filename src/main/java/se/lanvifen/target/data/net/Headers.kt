/*
 * Shared HTTP header names and fixed header values used by this package's interceptors. The object
 * is internal to its module.
 */
package se.lanvifen.target.data.net

internal object Headers {
    const val ACCEPT = "Accept"
    const val ACCEPT_JSON = "application/json"
    const val ACCEPT_LANGUAGE = "Accept-Language"
    const val AUTHORIZATION = "Authorization"
    const val CACHE_CONTROL = "Cache-Control"
    /**
     * Unlike the bare names around it, this is a whole header line with both name and value.
     * NO_AUTH_VALUE holds only the value part.
     */
    const val NO_AUTHORIZATION = "Authorization: no_auth"
    const val NO_AUTH_VALUE = "no_auth"
    const val OCP_APIM_SUBSCRIPTION_KEY = "Ocp-Apim-Subscription-Key"
    const val USER_AGENT = "User-Agent"
    const val X_BRAND = "X-Brand"
    const val X_CLIENT_ID = "X-Client-Id"
    const val X_CLIENT_IP = "X-Client-Ip"
    const val X_CLIENT_VERSION = "X-Client-Version"
    const val X_CORRELATION_ID = "X-Correlation-Id"
    const val X_CURITY_CLIENT = "X-Curity-Client"
    const val X_CURITY_ISSUER = "X-Curity-Issuer"
    const val X_FLOW = "X-Flow"
    const val X_INSTALLATIONS_ID = "X-Installations-Id"
    const val X_VERSION = "X-Version"
}

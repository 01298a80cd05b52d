package se.curity.identityserver.haapi.android.sdk

import java.net.HttpURLConnection
import java.net.URL

/**
 * Opens the connection for each request the SDK sends.
 */
typealias HttpUrlConnectionProvider = (URL) -> HttpURLConnection

/**
 * The current time in milliseconds, as used for token expiry and proof timestamps.
 */
typealias CurrentTimeMillisProvider = () -> Long

/**
 * Extra headers sent with each HAAPI request.
 */
typealias HttpHeadersProvider = () -> Map<String, String>

/**
 * Parameters added to the authorization request.
 */
typealias AuthorizationParametersProvider = () -> OAuthAuthorizationParameters

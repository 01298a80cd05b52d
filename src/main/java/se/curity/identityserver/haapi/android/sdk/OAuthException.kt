package se.curity.identityserver.haapi.android.sdk

/**
 * This exception represents an OAuth error, with its error code, description and URI.
 */
class OAuthException(error: String, val errorDescription: String?, val errorUri: String?) : RuntimeException(error)

/*
 * Holds the HTTP header names and media types as compile-time constants, grouped into nested
 * objects that are visible only inside this module.
 */
package se.curity.identityserver.haapi.android.driver

internal object HttpConstants {
    internal object Headers {
        internal const val ACCEPT = "Accept"
        internal const val AUTHORIZATION = "Authorization"
        internal const val CLIENT_INFO = "Client-Info"
        internal const val CONTENT_TYPE = "Content-Type"
        internal const val DPOP = "DPoP"
        /**
         * Unlike the others this name is lower case, but HTTP header names match regardless of
         * case.
         */
        internal const val DPOP_NONCE = "dpop-nonce"
        internal const val SESSION_ID = "Session-Id"
        internal const val SET_SESSION_ID = "Set-Session-Id"
        internal const val WWW_AUTHENTICATE = "Www-Authenticate"
    }

    internal object MimeTypes {
        internal const val HAAPI = "application/vnd.auth+json"
        internal const val JSON = "application/json"
        internal const val X_WWW_FORM_URL_ENCODED = "application/x-www-form-urlencoded"
    }
}

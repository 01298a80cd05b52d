/*
 * An exception type for OneTrust failures with an optional message and cause.
 */
package se.lanvifen.target.onetrust

class OneTrustException(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)

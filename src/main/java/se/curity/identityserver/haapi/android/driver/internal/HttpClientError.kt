/*
 * Describes HTTP client failures; UnexpectedException keeps the wrapped exception and appends it
 * to the message after "->".
 */
package se.curity.identityserver.haapi.android.driver.internal

internal sealed class HttpClientError(message: String) : RuntimeException(message) {
    class NoStreamDataException(msg: String): HttpClientError(msg)
    class UnsupportedContentTypeException(msg: String): HttpClientError(msg)
    class UnexpectedException(val systemException: Exception, msg: String): HttpClientError("$msg -> $systemException")
}

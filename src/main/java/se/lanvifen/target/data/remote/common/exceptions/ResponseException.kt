/*
 * A sealed set of failures. Each one fixes its message to its own class name and keeps the given
 * throwable, which may be null, as its cause.
 */
package se.lanvifen.target.data.remote.common.exceptions

sealed class ResponseException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {

    class ServerException(throwable: Throwable?) : ResponseException("ServerException", throwable)

    class NetworkException(throwable: Throwable?) : ResponseException("NetworkException", throwable)

    class UnknownException(throwable: Throwable?) : ResponseException("UnknownException", throwable)
}

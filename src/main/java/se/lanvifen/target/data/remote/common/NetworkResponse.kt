/*
 * Outcome of one network call: a decoded body, no body, an API error body with its status code, or
 * a network, server or unknown failure with an optional cause.
 */
package se.lanvifen.target.data.remote.common

import java.io.IOException

sealed class NetworkResponse<out T : Any, out U : Any> {
    data class Success<T : Any>(val body: T) : NetworkResponse<T, Nothing>()
    object EmptySuccess : NetworkResponse<Nothing, Nothing>()
    data class ApiError<U : Any>(val body: U, val code: Int) : NetworkResponse<Nothing, U>()
    data class NetworkError(val error: IOException?) : NetworkResponse<Nothing, Nothing>()
    data class ServerError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}

/*
 * Wraps a T2ApiErrorResponse as an exception whose message and string form prefer the response's
 * userMessage, then error, then the default Throwable text; parse pulls such an exception out of a
 * thrown error, even one nested in an RxJava CompositeException.
 */
package se.lanvifen.target.data.remote.common.exceptions

import io.reactivex.exceptions.CompositeException
import se.lanvifen.target.data.remote.common.T2ApiErrorResponse

class T2ApiErrorResponseException(val response: T2ApiErrorResponse) : Exception() {
    override val message: String?
        get() {
            return response.userMessage ?: response.error ?: super.message
        }

    override fun toString(): String {
        return response.userMessage ?: response.error ?: super.toString()
    }

    companion object {

        /**
         * Searches depth first through nested CompositeExceptions and returns the first match; any
         * other throwable type gives null.
         */
        fun parse(throwable: Throwable): T2ApiErrorResponseException? {
            return when (throwable) {
                is CompositeException -> {
                    throwable.exceptions
                            .mapNotNull { parse(it) }
                            .firstOrNull()
                }
                is T2ApiErrorResponseException -> throwable
                else -> null
            }
        }

    }

}

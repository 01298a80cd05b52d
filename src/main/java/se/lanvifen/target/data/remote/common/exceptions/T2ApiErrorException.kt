/*
 * Wraps a T2ApiError in an exception and exposes the first text it has as the message. It also
 * offers a lookup that finds such an exception inside composite errors.
 */
package se.lanvifen.target.data.remote.common.exceptions

import io.reactivex.rxjava3.exceptions.CompositeException
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.domain.exceptions.FirebaseIgnoreLoggingException

class T2ApiErrorException(val response: T2ApiError) : Exception(), FirebaseIgnoreLoggingException {

    /**
     * Falls back in this order: mappedMessage, userMessage, detail, title, then the base message.
     */
    override val message: String?
        get() = response.mappedMessage ?: response.userMessage ?: response.detail ?: response.title ?: super.message

    override fun toString(): String = response.detail ?: response.title ?: super.toString()

    companion object {
        // Searches depth first, including nested composites, and returns the first match, or null
        // when there is none.
        fun parse(throwable: Throwable): T2ApiErrorException? {
            return when (throwable) {
                is T2ApiErrorException -> throwable
                is CompositeException -> {
                    throwable.exceptions.forEach {
                        val result = parse(it)
                        if (result != null) return result
                    }
                    null
                }
                else -> null
            }
        }
    }
}

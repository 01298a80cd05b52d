/*
 * Bridges suspend calls that return NetworkResponse into RxJava Singles. The two-argument toSingle
 * runs the request in a GlobalScope coroutine after an optional delay and emits the raw response.
 * mapApiResponse then turns Success into its body and every other case into an error, with an
 * ApiError body passed through the caller's mapper. The overloads that take the mapper chain both
 * steps and differ only in argument order.
 */
package se.lanvifen.target.data.remote.common

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import se.lanvifen.target.data.remote.common.exceptions.ResponseException
import se.lanvifen.target.data.remote.common.exceptions.T2ApiSuccessResponseException

fun <T : Any, U : Any> toSingle(requestFunction: suspend () -> NetworkResponse<T, U>, delay: Long = 0): Single<NetworkResponse<T, U>> {
    return Single.create<NetworkResponse<T, U>> { emitter ->
        val job = GlobalScope.launch {
            try {
                // The delay is in milliseconds; at 0 the request starts at once.
                delay(delay)
                val response = requestFunction()
                emitter.onSuccess(response)
            } catch (e: Exception) {
                // tryOnError drops the error when the Single is already disposed, for example the
                // cancellation raised after dispose, instead of sending it to the global RxJava
                // handler.
                emitter.tryOnError(e)
            }
        }
        // Disposing the Single cancels the coroutine, including while it is still in the delay.
        emitter.setCancellable { job.cancel() }
    }
}

fun <T : Any, U : Any> Single<NetworkResponse<T, U>>.mapApiResponse(apiError: (U) -> Throwable): Single<T> {
    return this.map {
        when (it) {
            is NetworkResponse.Success -> it.body
            is NetworkResponse.EmptySuccess -> throw T2ApiSuccessResponseException()
            is NetworkResponse.ApiError -> throw apiError.invoke(it.body)
            is NetworkResponse.NetworkError -> throw ResponseException.NetworkException(it.error)
            is NetworkResponse.ServerError -> throw ResponseException.ServerException(it.error)
            is NetworkResponse.UnknownError -> throw ResponseException.UnknownException(it.error)
        }
    }
}

fun <T : Any, U : Any> toSingle(requestFunction: suspend () -> NetworkResponse<T, U>, apiError: (U) -> Throwable, delay: Long = 0): Single<T> {
    return toSingle(requestFunction, delay).mapApiResponse(apiError)
}

/**
 * The same with the error mapper last, the form the repositories call: toSingle({ api.call() }) { error -> ... }.
 */
fun <T : Any, U : Any> toSingle(requestFunction: suspend () -> NetworkResponse<T, U>, delay: Long = 0, apiError: (U) -> Throwable): Single<T> {
    return toSingle(requestFunction, delay).mapApiResponse(apiError)
}

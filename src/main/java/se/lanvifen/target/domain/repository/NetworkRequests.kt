package se.lanvifen.target.domain.repository

import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.remote.common.NetworkResponse

/**
 * The repositories call the data layer's toSingle on the request itself
 * (`suspend { api.call() }.toSingle { error -> error.toException() }`): the request runs when the
 * Single is subscribed, and an API error body becomes the error [apiError] makes of it.
 */
fun <T : Any, U : Any> (suspend () -> NetworkResponse<T, U>).toSingle(apiError: (U) -> Throwable): Single<T> =
    se.lanvifen.target.data.remote.common.toSingle(this, apiError)


/*
 * Adds retryWithDelay to Single and Completable by passing each error through a takeWhile that
 * caps the retries, then a flatMap timer that waits longer each time. When ignore is true, the
 * source is returned unchanged.
 */
package se.lanvifen.target.data.util.extensions

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicInteger

fun <T : Any> Single<T>.retryWithDelay(times: Int = 3, ignore: Boolean = false): Single<T> = if (ignore) this else retryWhen { errors ->
    val counter = AtomicInteger()
    // takeWhile runs before flatMap, so the delay sees the incremented count.
    errors.takeWhile(FlowableRetryPredicate<Throwable>(counter, times)).flatMap(FlowableRetryDelay<Throwable, Any>(counter))
}

fun Completable.retryWithDelay(times: Int = 3, ignore: Boolean = false): Completable = if (ignore) this else retryWhen { errors ->
    val counter = AtomicInteger()
    errors.takeWhile(CompletableRetryPredicate<Throwable>(counter, times)).flatMap(CompletableRetryDelay<Throwable, Any>(counter))
}

package se.lanvifen.target.data.util.extensions

import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Single as d0_2
import java.util.concurrent.atomic.AtomicInteger

/**
 * With ignore true, the receiver is returned unchanged. The predicate and the delay share one
 * counter, which is made anew each time this block runs.
 */
fun <T : Any> d0_2<T>.retryWithDelay(times: Int = 3, ignore: Boolean = false): d0_2<T> = if (ignore) this else retryWhen { errors ->
    val counter = AtomicInteger()
    errors.takeWhile(FlowableRetryPredicate<Throwable>(counter, times)).flatMap(FlowableRetryDelay<Throwable, Any>(counter))
}

fun b_2.retryWithDelay(times: Int = 3, ignore: Boolean = false): b_2 = if (ignore) this else retryWhen { errors ->
    val counter = AtomicInteger()
    errors.takeWhile(CompletableRetryPredicate<Throwable>(counter, times)).flatMap(CompletableRetryDelay<Throwable, Any>(counter))
}

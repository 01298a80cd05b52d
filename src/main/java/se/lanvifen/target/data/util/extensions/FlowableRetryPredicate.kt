/*
 * Decides whether a Single error may still be retried, using a counter shared with the delay.
 */
package se.lanvifen.target.data.util.extensions

import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.atomic.AtomicInteger

internal class FlowableRetryPredicate<T>(
        private val counter: AtomicInteger,
        private val times: Int
) : Predicate<Throwable> {

    override fun test(e: Throwable): Boolean {
        // times 0 stops at the first error, so there are no retries.
        return counter.getAndIncrement() != times
    }

}

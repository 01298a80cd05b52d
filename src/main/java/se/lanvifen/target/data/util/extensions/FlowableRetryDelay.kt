/*
 * Supplies the wait before each retry of a Single as a timer whose emission triggers
 * resubscription.
 */
package se.lanvifen.target.data.util.extensions

import org.reactivestreams.Publisher
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

internal class FlowableRetryDelay<T, R>(
        private val counter: AtomicInteger
) : Function<Throwable, Publisher<*>> {

    override fun apply(e: Throwable): Publisher<*> {
        // The predicate has already incremented the counter when this reads it, so the first wait
        // is 1 second.
        return Flowable.timer(counter.get().toLong(), TimeUnit.SECONDS)
    }

}

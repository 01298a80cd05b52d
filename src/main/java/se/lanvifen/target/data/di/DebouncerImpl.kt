/*
 * Supplies, for each item, a Publisher whose first signal ends that item's wait, which is the
 * selector shape that Flowable.debounce accepts.
 */
package se.lanvifen.target.data.di

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.reactivestreams.Publisher
import io.reactivex.rxjava3.core.Flowable

class DebouncerImpl<T : Any>(
    private val timeout: Long,
    private val unit: TimeUnit,
    private val debounceFirst: Boolean,
) : Debouncer<T> {
    /**
     * The flag flips once per instance. getAndSet lets only one item take the immediate path, even
     * across threads, so an instance shared between streams skips the wait only once overall.
     */
    private val firstEmitted = AtomicBoolean()

    // Unless debounceFirst is set, the first item passes without waiting.
    override fun apply(t: T): Publisher<*> {
        return if (!debounceFirst && !firstEmitted.getAndSet(true)) {
            Flowable.just(1L)
        } else {
            // Every later item waits, and so does every item when debounceFirst is true; with
            // timeout 300 and MILLISECONDS, the timer signals after 300 ms.
            Flowable.timer(timeout, unit)
        }
    }
}

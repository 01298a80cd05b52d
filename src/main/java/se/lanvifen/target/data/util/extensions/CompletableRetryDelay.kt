package se.lanvifen.target.data.util.extensions

import org.reactivestreams.Publisher as a_2
import io.reactivex.rxjava3.core.Flowable as i_2
import io.reactivex.rxjava3.functions.Function as o_2
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

internal class CompletableRetryDelay<T, R>(
        private val counter: AtomicInteger
) : o_2<Throwable, a_2<*>> {

    override fun apply(e: Throwable): a_2<*> {
        // The wait in seconds equals the current count. If the predicate has already counted this
        // error, waits grow as 1, 2, 3 seconds.
        return i_2.timer(counter.get().toLong(), TimeUnit.SECONDS)
    }

}

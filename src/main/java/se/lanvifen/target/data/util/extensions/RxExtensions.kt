package se.lanvifen.target.data.util.extensions

import rx.operators.t_2
import cj.a0_2
import cj.h1_2
import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Single as d0_2
import yi.c_2
import java.util.concurrent.atomic.AtomicInteger

/**
 * With ignore true, the receiver is returned unchanged. The predicate and the delay share one
 * counter, which is made anew each time this block runs.
 */
fun <T> d0_2<T>.retryWithDelay(times: Int = 3, ignore: Boolean = false): d0_2<T> = if (ignore) this else h1_2(s().q { errors ->
    val counter = AtomicInteger()
    a0_2(errors, FlowableRetryPredicate<Throwable>(counter, times), 2).l(FlowableRetryDelay<Throwable, Any>(counter))
})

fun b_2.retryWithDelay(times: Int = 3, ignore: Boolean = false): b_2 = if (ignore) this else bj.c_2((if (this is c_2) c() else t_2(this, 0)).q { errors ->
    val counter = AtomicInteger()
    a0_2(errors, CompletableRetryPredicate<Throwable>(counter, times), 2).l(CompletableRetryDelay<Throwable, Any>(counter))
}, 5)

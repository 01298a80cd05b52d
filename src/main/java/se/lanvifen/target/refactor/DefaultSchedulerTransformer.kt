package se.lanvifen.target.refactor

import rx.operators.h_2
import cj.s0_2
import cj.s_2
import java.util.Objects
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as c_2
import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Single as d0_2
import io.reactivex.rxjava3.core.CompletableSource as f_2
import si.g_2
import si.h0_2
import si.i0_2
import io.reactivex.rxjava3.core.Flowable as i_2
import si.k
import si.n_2
import si.o_2
import io.reactivex.rxjava3.core.Observable as r_2
import si.w_2
import si.x_2
import io.reactivex.rxjava3.schedulers.Schedulers as e_2

/**
 * Observes upstream on the main thread and subscribes and unsubscribes it on the io scheduler.
 */
class DefaultSchedulerTransformer<T> : i0_2, g_2, x_2, k, o_2 {
    /**
     * Returns a new instance on every call; the class holds no state.
     */
    companion object {
        @JvmStatic
        fun <T> get() = DefaultSchedulerTransformer<T>()
    }

    /**
     * The other overloads repeat these three steps for their own types: c_2.a() first, then e_2.c
     * twice.
     */
    override fun apply(upstream: r_2): w_2 =
        upstream.observeOn(c_2.a()).unsubscribeOn(e_2.c)
            .subscribeOn(e_2.c)

    override fun apply(upstream: i_2): pm.a_2 {
        val observed = upstream.p(c_2.a())
        val io = e_2.c
        // Throws NullPointerException before e_2.c is passed to any wrapper.
        Objects.requireNonNull(io, "scheduler is null")
        val unsubscribed = s0_2(observed, io, 2)
        return s_2(unsubscribed, io)
    }

    override fun apply(tObservable: d0_2): h0_2 {
        val observed = tObservable.l(c_2.a())
        val io = e_2.c
        Objects.requireNonNull(io, "scheduler is null")
        return gj.g_2(observed, io, 2).q(io)
    }

    /**
     * The order must stay as it is: the c_2.a() wrap goes innermost and the two e_2.c wraps go
     * around it, as in the other overloads.
     */
    override fun apply(upstream: si.l): n_2 {
        val observed = dj.c_2(upstream, c_2.a(), 0)
        val io = e_2.c
        Objects.requireNonNull(io, "scheduler is null")
        val unsubscribed = dj.c_2(observed, io, 2)
        return dj.c_2(unsubscribed, io, 1)
    }


    override fun apply(upstream: b_2): f_2 {
        val observed = h_2(upstream, c_2.a(), 1)
        val io = e_2.c
        Objects.requireNonNull(io, "scheduler is null")
        val unsubscribed = h_2(observed, io, 0)
        return h_2(unsubscribed, io, 2)
    }
}

package se.lanvifen.target.refactor

import rx.operators.h_2
import cj.s0_2
import cj.s_2
import dj.c_2
import java.util.Objects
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
 * Observes, subscribes and unsubscribes upstream on the io scheduler.
 */
class IoSchedulerTransformer<T> : i0_2,
    g_2,
    x_2,
    k,
    o_2 {
    /**
     * Returns a new instance on every call; the class holds no state.
     */
    companion object {
        @JvmStatic
        fun <T> get() = IoSchedulerTransformer<T>()
    }

    /**
     * This is the same as DefaultSchedulerTransformer, except that observing also uses e_2.c.
     */
    override fun apply(upstream: r_2): w_2 =
        upstream.observeOn(e_2.c).unsubscribeOn(e_2.c)
            .subscribeOn(e_2.c)

    override fun apply(upstream: i_2): pm.a_2 {
        // e_2.c is read once, so all three steps get the same instance.
        val io = e_2.c
        val observed = upstream.p(io)
        val unsubscribed = s0_2(observed, io, 2)
        return s_2(unsubscribed, io)
    }

    override fun apply(tObservable: d0_2): h0_2 {
        val io = e_2.c
        val observed = tObservable.l(io)
        return gj.g_2(observed, io, 2).q(io)
    }

    /**
     * The steps are in the same order as DefaultSchedulerTransformer: the observing wrap goes
     * innermost and the two e_2.c wraps go around it.
     */
    override fun apply(upstream: si.l): n_2 {
        val io = e_2.c
        Objects.requireNonNull(io, "scheduler is null")
        val observed = c_2(upstream, io, 0)
        val unsubscribed = c_2(observed, io, 2)
        return c_2(unsubscribed, io, 1)
    }

    override fun apply(upstream: b_2): f_2 {
        val io = e_2.c
        Objects.requireNonNull(io, "scheduler is null")
        val observed = h_2(upstream, io, 1)
        val unsubscribed = h_2(observed, io, 0)
        return h_2(unsubscribed, io, 2)
    }
}

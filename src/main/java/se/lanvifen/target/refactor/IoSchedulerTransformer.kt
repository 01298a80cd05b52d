package se.lanvifen.target.refactor

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as c_2
import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.CompletableSource as f_2
import io.reactivex.rxjava3.core.CompletableTransformer as k
import io.reactivex.rxjava3.core.Flowable as i_2
import io.reactivex.rxjava3.core.FlowableTransformer as g_2
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource as n_2
import io.reactivex.rxjava3.core.MaybeTransformer as o_2
import io.reactivex.rxjava3.core.Observable as r_2
import io.reactivex.rxjava3.core.ObservableSource as w_2
import io.reactivex.rxjava3.core.ObservableTransformer as x_2
import io.reactivex.rxjava3.core.Single as d0_2
import io.reactivex.rxjava3.core.SingleSource as h0_2
import io.reactivex.rxjava3.core.SingleTransformer as i0_2
import io.reactivex.rxjava3.schedulers.Schedulers as e_2
import org.reactivestreams.Publisher

/**
 * Observes, subscribes and unsubscribes upstream on the io scheduler.
 */
class IoSchedulerTransformer<T : Any> : i0_2<T, T>, g_2<T, T>, x_2<T, T>, k, o_2<T, T> {
    /**
     * Returns a new instance on every call; the class holds no state.
     */
    companion object {
        @JvmStatic
        fun <T : Any> get() = IoSchedulerTransformer<T>()
    }

    override fun apply(upstream: r_2<T>): w_2<T> =
        upstream.observeOn(e_2.io()).unsubscribeOn(e_2.io())
            .subscribeOn(e_2.io())

    override fun apply(upstream: i_2<T>): Publisher<T> =
        upstream.observeOn(e_2.io()).unsubscribeOn(e_2.io()).subscribeOn(e_2.io())

    override fun apply(tObservable: d0_2<T>): h0_2<T> =
        tObservable.observeOn(e_2.io()).unsubscribeOn(e_2.io()).subscribeOn(e_2.io())

    override fun apply(upstream: Maybe<T>): n_2<T> =
        upstream.observeOn(e_2.io()).unsubscribeOn(e_2.io()).subscribeOn(e_2.io())

    override fun apply(upstream: b_2): f_2 =
        upstream.observeOn(e_2.io()).unsubscribeOn(e_2.io()).subscribeOn(e_2.io())
}

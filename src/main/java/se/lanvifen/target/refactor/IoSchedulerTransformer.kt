/*
 * Has the same five-interface shape as DefaultSchedulerTransformer, but every apply keeps all work
 * on the io scheduler, so items reach downstream off the main thread. Callers reach it through
 * get() or through the ioSchedulers extensions in RxHelper.
 */
package se.lanvifen.target.refactor

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.MaybeTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.reactivestreams.Publisher

/**
 * Observes, subscribes and unsubscribes upstream on the io scheduler.
 */
class IoSchedulerTransformer<T : Any> : SingleTransformer<T, T>, FlowableTransformer<T, T>, ObservableTransformer<T, T>, CompletableTransformer, MaybeTransformer<T, T> {
    companion object {
        @JvmStatic
        fun <T : Any> get() = IoSchedulerTransformer<T>()
    }

    /**
     * observeOn(io) still hops threads: each item is re-emitted from an io worker that can differ
     * from the one the source ran on, and Android views must not be touched downstream of it.
     */
    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.observeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())

    override fun apply(upstream: Flowable<T>): Publisher<T> =
        upstream.observeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).subscribeOn(Schedulers.io())

    /**
     * The parameter named tObservable is the Single upstream; the chain matches the other
     * overloads.
     */
    override fun apply(tObservable: Single<T>): SingleSource<T> =
        tObservable.observeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).subscribeOn(Schedulers.io())

    override fun apply(upstream: Maybe<T>): MaybeSource<T> =
        upstream.observeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).subscribeOn(Schedulers.io())

    override fun apply(upstream: Completable): CompletableSource =
        upstream.observeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).subscribeOn(Schedulers.io())
}

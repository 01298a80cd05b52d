package se.lanvifen.target.refactor

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as c_2
import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Single as d0_2
import io.reactivex.rxjava3.core.Flowable as i_2
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable as r_2

fun <T : Any> (r_2<T>).defaultSchedulers(): r_2<T> {
    return compose(DefaultSchedulerTransformer.get<T>())
}

fun <T : Any> (i_2<T>).defaultSchedulers(): i_2<T> {
    return compose(DefaultSchedulerTransformer.get<T>())
}

fun <T : Any> (d0_2<T>).defaultSchedulers(): d0_2<T> {
    return compose(DefaultSchedulerTransformer.get<T>())
}

fun <T : Any> (Maybe<T>).defaultSchedulers(): Maybe<T> {
    return compose(DefaultSchedulerTransformer.get<T>())
}

/**
 * b_2 has no type parameter, so Any is used for the transformer.
 */
fun (b_2).defaultSchedulers(): b_2 {
    return compose(DefaultSchedulerTransformer.get<Any>())
}

fun <T : Any> (r_2<T>).ioSchedulers(): r_2<T> {
    return compose(IoSchedulerTransformer.get<T>())
}

/**
 * This follows the same steps as the matching defaultSchedulers, but with IoSchedulerTransformer.
 */
fun <T : Any> (i_2<T>).ioSchedulers(): i_2<T> {
    return compose(IoSchedulerTransformer.get<T>())
}

fun <T : Any> (d0_2<T>).ioSchedulers(): d0_2<T> {
    return compose(IoSchedulerTransformer.get<T>())
}

fun <T : Any> (Maybe<T>).ioSchedulers(): Maybe<T> {
    return compose(IoSchedulerTransformer.get<T>())
}

fun (b_2).ioSchedulers(): b_2 {
    return compose(IoSchedulerTransformer.get<Any>())
}

/**
 * Reports loading as true on subscribe and false when done, and passes errors to [error].
 */
fun b_2.errorLoadingConsumer(
    loading: ((Boolean) -> Unit)? = null,
    error: ((Throwable) -> Unit)? = null
): b_2 {
    // Both callbacks are optional. A null loading or error is skipped by ?.invoke, so either one
    // can be left out.
    return observeOn(c_2.mainThread())
        .doOnSubscribe { loading?.invoke(true) }
        .doFinally { loading?.invoke(false) }
        .doOnError { error?.invoke(it) }
        .subscribeOn(c_2.mainThread())
        .unsubscribeOn(c_2.mainThread())
}


/**
 * Reports loading as true on subscribe and false when done, and passes errors to [error].
 */
fun <T : Any> d0_2<T>.errorLoadingConsumer(
    loading: ((Boolean) -> Unit)? = null,
    error: ((Throwable) -> Unit)? = null
): d0_2<T> {
    return observeOn(c_2.mainThread())
        .doOnSubscribe { loading?.invoke(true) }
        .doFinally { loading?.invoke(false) }
        .doOnError { error?.invoke(it) }
        .subscribeOn(c_2.mainThread())
        .unsubscribeOn(c_2.mainThread())
}

/**
 * The stream-first form that the callers use, RxHelper.defaultSchedulers(stream): each member hands
 * the stream to the extension of the same name above.
 */
object RxHelper {
    fun <T : Any> defaultSchedulers(source: r_2<T>): r_2<T> = source.defaultSchedulers()
    fun <T : Any> defaultSchedulers(source: i_2<T>): i_2<T> = source.defaultSchedulers()
    fun <T : Any> defaultSchedulers(source: d0_2<T>): d0_2<T> = source.defaultSchedulers()
    fun <T : Any> defaultSchedulers(source: Maybe<T>): Maybe<T> = source.defaultSchedulers()
    fun defaultSchedulers(source: b_2): b_2 = source.defaultSchedulers()
    fun <T : Any> ioSchedulers(source: r_2<T>): r_2<T> = source.ioSchedulers()
    fun <T : Any> ioSchedulers(source: i_2<T>): i_2<T> = source.ioSchedulers()
    fun <T : Any> ioSchedulers(source: d0_2<T>): d0_2<T> = source.ioSchedulers()
    fun <T : Any> ioSchedulers(source: Maybe<T>): Maybe<T> = source.ioSchedulers()
    fun ioSchedulers(source: b_2): b_2 = source.ioSchedulers()
    fun errorLoadingConsumer(source: b_2, loading: ((Boolean) -> Unit)? = null, error: ((Throwable) -> Unit)? = null): b_2 =
        source.errorLoadingConsumer(loading, error)
    fun <T : Any> errorLoadingConsumer(source: d0_2<T>, loading: ((Boolean) -> Unit)? = null, error: ((Throwable) -> Unit)? = null): d0_2<T> =
        source.errorLoadingConsumer(loading, error)
}

/*
 * Wraps the two scheduler transformers as extension functions on each RxJava 3 stream type and
 * adds a loading-and-error hook for Completable and Single. It then repeats every one of them in
 * the RxHelper object for callers that pass the stream as an argument. Each scheduler extension is
 * a single compose call, so thread placement comes entirely from the transformer classes.
 */
package se.lanvifen.target.refactor

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

fun <T : Any> (Observable<T>).defaultSchedulers(): Observable<T> {
    // get<T>() builds a fresh transformer, and compose picks the matching apply overload from the
    // receiver type.
    return compose(DefaultSchedulerTransformer.get<T>())
}

fun <T : Any> (Flowable<T>).defaultSchedulers(): Flowable<T> {
    return compose(DefaultSchedulerTransformer.get<T>())
}

fun <T : Any> (Single<T>).defaultSchedulers(): Single<T> {
    return compose(DefaultSchedulerTransformer.get<T>())
}

fun <T : Any> (Maybe<T>).defaultSchedulers(): Maybe<T> {
    return compose(DefaultSchedulerTransformer.get<T>())
}

/**
 * Completable has no type parameter, so Any is used for the transformer.
 */
fun (Completable).defaultSchedulers(): Completable {
    return compose(DefaultSchedulerTransformer.get<Any>())
}

fun <T : Any> (Observable<T>).ioSchedulers(): Observable<T> {
    return compose(IoSchedulerTransformer.get<T>())
}

fun <T : Any> (Flowable<T>).ioSchedulers(): Flowable<T> {
    return compose(IoSchedulerTransformer.get<T>())
}

fun <T : Any> (Single<T>).ioSchedulers(): Single<T> {
    return compose(IoSchedulerTransformer.get<T>())
}

fun <T : Any> (Maybe<T>).ioSchedulers(): Maybe<T> {
    return compose(IoSchedulerTransformer.get<T>())
}

fun (Completable).ioSchedulers(): Completable {
    return compose(IoSchedulerTransformer.get<Any>())
}

/**
 * Reports loading as true on subscribe and false when done, and passes errors to [error].
 */
fun Completable.errorLoadingConsumer(
    loading: ((Boolean) -> Unit)? = null,
    error: ((Throwable) -> Unit)? = null
): Completable {
    // subscribeOn(main) posts the subscription to the main looper, so loading(true) runs there
    // even when subscribe is called elsewhere. On error, error(it) runs first, then the subscriber
    // gets the error, and only then does doFinally call loading(false). On success or dispose,
    // doFinally calls loading(false) once. A null callback is skipped.
    return observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { loading?.invoke(true) }
        .doFinally { loading?.invoke(false) }
        .doOnError { error?.invoke(it) }
        .subscribeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(AndroidSchedulers.mainThread())
}


/**
 * Reports loading as true on subscribe and false when done, and passes errors to [error].
 */
fun <T : Any> Single<T>.errorLoadingConsumer(
    loading: ((Boolean) -> Unit)? = null,
    error: ((Throwable) -> Unit)? = null
): Single<T> {
    // This is the same chain as the Completable version; the success value passes through
    // unchanged, and loading(false) fires after onSuccess.
    return observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { loading?.invoke(true) }
        .doFinally { loading?.invoke(false) }
        .doOnError { error?.invoke(it) }
        .subscribeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(AndroidSchedulers.mainThread())
}

/**
 * The stream-first form that the callers use, RxHelper.defaultSchedulers(stream): each member hands
 * the stream to the extension of the same name above.
 */
object RxHelper {
    fun <T : Any> defaultSchedulers(source: Observable<T>): Observable<T> = source.defaultSchedulers()
    fun <T : Any> defaultSchedulers(source: Flowable<T>): Flowable<T> = source.defaultSchedulers()
    fun <T : Any> defaultSchedulers(source: Single<T>): Single<T> = source.defaultSchedulers()
    fun <T : Any> defaultSchedulers(source: Maybe<T>): Maybe<T> = source.defaultSchedulers()
    fun defaultSchedulers(source: Completable): Completable = source.defaultSchedulers()
    fun <T : Any> ioSchedulers(source: Observable<T>): Observable<T> = source.ioSchedulers()
    fun <T : Any> ioSchedulers(source: Flowable<T>): Flowable<T> = source.ioSchedulers()
    fun <T : Any> ioSchedulers(source: Single<T>): Single<T> = source.ioSchedulers()
    fun <T : Any> ioSchedulers(source: Maybe<T>): Maybe<T> = source.ioSchedulers()
    fun ioSchedulers(source: Completable): Completable = source.ioSchedulers()
    /**
     * The null defaults let callers pass only the loading callback, only the error callback, or
     * neither.
     */
    fun errorLoadingConsumer(source: Completable, loading: ((Boolean) -> Unit)? = null, error: ((Throwable) -> Unit)? = null): Completable =
        source.errorLoadingConsumer(loading, error)
    fun <T : Any> errorLoadingConsumer(source: Single<T>, loading: ((Boolean) -> Unit)? = null, error: ((Throwable) -> Unit)? = null): Single<T> =
        source.errorLoadingConsumer(loading, error)
}

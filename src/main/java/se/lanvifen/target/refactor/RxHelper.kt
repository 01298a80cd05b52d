@file:JvmName("RxHelper")

package se.lanvifen.target.refactor

import rx.operators.t_2
import java.util.Objects
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as c_2
import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Single as d0_2
import si.i0_2
import io.reactivex.rxjava3.core.Flowable as i_2
import si.o_2
import io.reactivex.rxjava3.core.Observable as r_2

inline fun <T> (r_2).defaultSchedulers(): r_2 {
    return compose(DefaultSchedulerTransformer.get<T>())
}

/**
 * The result of the transformer is returned unchanged when it is already i_2. Only a result of
 * another type is null-checked and wrapped with t_2.
 */
inline fun <T> (i_2).defaultSchedulers(): i_2 {
    val transformer: si.k = DefaultSchedulerTransformer.get<T>()
    Objects.requireNonNull(transformer, "composer is null")
    val composed = transformer.apply(this)
    // No wrapper is added here, so callers get back the transformer's own object.
    if (composed is i_2) {
        return composed
    }
    Objects.requireNonNull(composed, "publisher is null")
    return t_2(composed, 4)
}

/**
 * Here the result is null-checked before the type test. A result that is not d0_2 is wrapped with
 * dj.f_2.
 */
inline fun <T> (d0_2).defaultSchedulers(): d0_2 {
    val transformer: i0_2 = DefaultSchedulerTransformer.get<T>()
    Objects.requireNonNull(transformer, "transformer is null")
    val composed = transformer.apply(this)
    Objects.requireNonNull(composed, "source is null")
    if (composed is d0_2) {
        return composed
    }
    return dj.f_2(composed, 5)
}

inline fun <T> (si.l).defaultSchedulers(): si.l {
    val transformer: o_2 = DefaultSchedulerTransformer.get<T>()
    Objects.requireNonNull(transformer, "transformer is null")
    val composed = transformer.apply(this)
    if (composed is si.l) {
        return composed
    }
    Objects.requireNonNull(composed, "source is null")
    return dj.g_2(composed)
}

/**
 * b_2 has no type parameter, so Any is used for the transformer.
 */
inline fun (b_2).defaultSchedulers(): b_2 {
    val transformer: si.g_2 = DefaultSchedulerTransformer.get<Any>()
    Objects.requireNonNull(transformer, "transformer is null")
    // b_2.p turns the f_2 returned by the transformer back into b_2.
    return b_2.p(transformer.apply(this))
}

inline fun <T> (r_2).ioSchedulers(): r_2 {
    return compose(IoSchedulerTransformer.get<T>())
}

/**
 * This follows the same steps as the matching defaultSchedulers, but with IoSchedulerTransformer.
 */
inline fun <T> (i_2).ioSchedulers(): i_2 {
    val transformer: si.k = IoSchedulerTransformer.get<T>()
    Objects.requireNonNull(transformer, "composer is null")
    val composed = transformer.apply(this)
    if (composed is i_2) {
        return composed
    }
    Objects.requireNonNull(composed, "publisher is null")
    return t_2(composed, 4)
}

inline fun <T> (d0_2).ioSchedulers(): d0_2 {
    val transformer: i0_2 = IoSchedulerTransformer.get<T>()
    Objects.requireNonNull(transformer, "transformer is null")
    val composed = transformer.apply(this)
    Objects.requireNonNull(composed, "source is null")
    if (composed is d0_2) {
        return composed
    }
    return dj.f_2(composed, 5)
}

inline fun <T> (si.l).ioSchedulers(): si.l {
    val transformer: o_2 = IoSchedulerTransformer.get<T>()
    Objects.requireNonNull(transformer, "transformer is null")
    val composed = transformer.apply(this)
    if (composed is si.l) {
        return composed
    }
    Objects.requireNonNull(composed, "source is null")
    return dj.g_2(composed)
}

inline fun (b_2).ioSchedulers(): b_2 {
    val transformer: si.g_2 = IoSchedulerTransformer.get<Any>()
    Objects.requireNonNull(transformer, "transformer is null")
    return b_2.p(transformer.apply(this))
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
    val subscribed = bj.h_2(this, c_2.a(), 1).i(vi.g_2 {
        loading?.invoke(true)
    }, xi.h_2.d, xi.h_2.c)
    val handled = bj.a_2(subscribed, 1) {
        loading?.invoke(false)
    }.h(vi.g_2 {
        // The lambda argument is cast to Throwable, so any other type would throw
        // ClassCastException.
        error?.invoke(it as Throwable)
    })
    val scheduled = bj.h_2(handled, c_2.a(), 2)
    return bj.h_2(scheduled, c_2.a(), 0)
}


/**
 * Reports loading as true on subscribe and false when done, and passes errors to [error].
 */
fun <T> d0_2.errorLoadingConsumer(
    loading: ((Boolean) -> Unit)? = null,
    error: ((Throwable) -> Unit)? = null
): d0_2 {
    val subscribed = gj.d_2(l(c_2.a()), vi.g_2 {
        loading?.invoke(true)
    }, 2)
    // loading(false) is passed to gj.c_2 and error to f, so neither call depends on the other.
    val handled = gj.c_2(subscribed, 1) {
        loading?.invoke(false)
    }.f(vi.g_2 {
        error?.invoke(it as Throwable)
    }).q(c_2.a())
    return gj.g_2(handled, c_2.a(), 2)
}

/*
 * Provides threading dependencies. The debouncer factory comes from an open instance method that a
 * subclass can override. Executors and schedulers for IO, main-thread and computation work come
 * from companion functions, each tagged with its matching qualifier. Each Executor wraps its
 * RxJava scheduler's scheduleDirect, so a runnable passed to execute runs on that scheduler's
 * threads rather than on the caller's.
 */
package se.lanvifen.target.data.di

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

open class ThreadingModule {

    /**
     * Returns a new anonymous factory on each call; the factory itself holds no state.
     */
    open fun provideDebouncerFactory(): DebouncerFactory {
        return object : DebouncerFactory {
            override fun <T : Any> create(
                timeout: Long,
                unit: TimeUnit,
                debounceFirst: Boolean,
            ): Debouncer<T> {
                // A fresh DebouncerImpl for each create call keeps every debouncer's first-item
                // flag separate, so one stream's first item never consumes another's immediate
                // pass.
                return DebouncerImpl(timeout, unit, debounceFirst)
            }
        }
    }

    companion object {

        /**
         * The Disposable returned by scheduleDirect is discarded, so a runnable submitted through
         * any of these executors cannot be cancelled through them.
         */
        @IO
        fun provideIOThreadExecutor(): Executor {
            // Both IO providers use Schedulers.io(), so the executor and the scheduler stay consistent.
            return Executor { runnable -> Schedulers.io().scheduleDirect(runnable) }
        }

        @Main
        fun provideMainThreadExecutor(): Executor {
            // AndroidSchedulers.mainThread() is called on every execute rather than being cached.
            return Executor { runnable -> AndroidSchedulers.mainThread().scheduleDirect(runnable) }
        }

        @IO
        fun provideIOThreadScheduler(): Scheduler {
            // This is RxJava's shared IO scheduler, an unbounded thread pool that grows as needed
            // for blocking work.
            return Schedulers.io()
        }

        @Main
        fun provideMainThreadScheduler(): Scheduler {
            // Work scheduled here runs on the Android main thread, posted through its Looper.
            return AndroidSchedulers.mainThread()
        }

        @Computation
        fun provideComputationThreadExecutor(): Executor {
            // Computation follows the IO pattern, with both providers backed by Schedulers.computation().
            return Executor { runnable -> Schedulers.computation().scheduleDirect(runnable) }
        }

        @Computation
        fun provideComputationThreadScheduler(): Scheduler {
            // Returns RxJava's computation scheduler, a fixed-size pool that is sized to the
            // number of available processors.
            return Schedulers.computation()
        }
    }
}

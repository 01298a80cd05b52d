package se.lanvifen.target.data.di

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as c_2
import io.reactivex.rxjava3.core.Scheduler as c0_2
import io.reactivex.rxjava3.schedulers.Schedulers as e_2

open class ThreadingModule {

    /**
     * The method is open so a subclass can supply a different factory.
     */
    open fun provideDebouncerFactory(): DebouncerFactory {
        return object : DebouncerFactory {
            override fun <T : Any> create(
                timeout: Long,
                unit: TimeUnit,
                debounceFirst: Boolean,
            ): Debouncer<T> {
                return DebouncerImpl(timeout, unit, debounceFirst)
            }
        }
    }

    companion object {

        @IO
        fun provideIOThreadExecutor(): Executor {
            // Both IO providers use e_2.c, so the executor and the scheduler stay consistent.
            return Executor { runnable -> e_2.io().scheduleDirect(runnable) }
        }

        @Main
        fun provideMainThreadExecutor(): Executor {
            // c_2.a() is called on every execute rather than being cached.
            return Executor { runnable -> c_2.mainThread().scheduleDirect(runnable) }
        }

        @IO
        fun provideIOThreadScheduler(): c0_2 {
            return e_2.io()
        }

        @Main
        fun provideMainThreadScheduler(): c0_2 {
            return c_2.mainThread()
        }

        @Computation
        fun provideComputationThreadExecutor(): Executor {
            // Computation follows the IO pattern, with both providers backed by e_2.b.
            return Executor { runnable -> e_2.computation().scheduleDirect(runnable) }
        }

        @Computation
        fun provideComputationThreadScheduler(): c0_2 {
            return e_2.computation()
        }
    }
}
